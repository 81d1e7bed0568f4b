/*
 * Shows the no-access screen and handles the callback it reports. The callback launches a
 * main-thread coroutine in the lifecycle scope that calls logoutRepository.deleteKDataStore with
 * the title "logoutKey". Only if that result succeeds does it call limitAccess and finish. A
 * failed result leaves the activity open, and destroying the activity cancels the coroutine.
 */
package cloud.fenvatia.presentation.auth.ui.notallowaccess

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigator.AppNavigatorHolder
import app.auth2.LogoutRepository
import theme.AppTheme

class NotAllowAccessActivity : BaseActivity() {

    @Inject
    lateinit var logoutRepository: LogoutRepository

    @Inject
    lateinit var appNavigatorHolder: AppNavigatorHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                NotAllowAccessScreen {
                    lifecycleScope.launch(Dispatchers.Main) {
                        logoutRepository.deleteKDataStore(title = "logoutKey").onSuccess {
                            appNavigatorHolder.limitAccess()
                            finish()
                        }
                    }
                }
            }
        }
    }
}
