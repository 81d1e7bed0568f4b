/*
 * Hosts the authentication navigation graph and picks its first screen from the
 * FinishingDestination carried by the launching intent. onCreate builds authenNavigator over the
 * host fragment's NavController, and it must run before onBackPressed reads that field. Plain auth
 * requests and invalid-token cases both open registration, while the two place variants pass a
 * place id or an invitation on to PlaceNavigator. Every resume starts observing the auth state
 * again.
 */
package cloud.fenvatia.notifyme.auth

import alerts.DbUtil
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.auth2.observeAuthState
import app.ui.base2.LocalizedActivity
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.base.navigation.to.InvalidLoginToken
import cloud.fenvatia.notifyme.base.navigation.to.ToAuth
import cloud.fenvatia.notifyme.base.navigation.to.ToAuthThenPlaceDetail
import cloud.fenvatia.notifyme.base.navigation.to.ToAuthThenPlaceDetailInvitation
import deeplink.DeepLinkPlaceInvitation
import di.AuthStore
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.FinishingDestination
import app.navigation2.PlaceNavigator

class AuthenActivity : LocalizedActivity() {

    @Inject
    lateinit var viewModelFactory: AuthStore

    lateinit var authenNavigator: PlaceNavigator

    override fun getLayoutId(): Int = R.layout.activity_authentication

    override fun onBackPressed() {
        // Registration is treated as the root of this flow, so backing out of it closes the
        // activity instead of popping the back stack.
        if (authenNavigator.navController.currentDestination?.id == R.id.navigation_registration) finish()
        else DbUtil.findNavController(this, R.id.main_navigation_host_fragment).popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authenNavigator = PlaceNavigator(alerts.DbUtil.findNavController(this, R.id.main_navigation_host_fragment), 1)
        val intent = getIntent()
        // Null when the intent has no extra under this key; then no branch below matches and
        // nothing is navigated.
        val extra = intent.getParcelableExtra<FinishingDestination>("NOTIFYME_NAV_ACTION_KEY")
        when {
            extra is ToAuth -> {
                authenNavigator.navController.navigate(R.id.navigation_registration, null, null)
            }

            extra is InvalidLoginToken -> {
                authenNavigator.navController.navigate(R.id.navigation_registration, null, null)
            }

            extra is ToAuthThenPlaceDetail -> {
                // Reads the same extra again, now with the specific type, to reach its placeId.
                val restoredData = intent?.extras?.getParcelable<ToAuthThenPlaceDetail>("NOTIFYME_NAV_ACTION_KEY")
                authenNavigator.navigateToPlace(restoredData?.placeId as Int, null)
            }

            extra is ToAuthThenPlaceDetailInvitation -> {
                val restoredData = intent?.extras?.getParcelable<ToAuthThenPlaceDetailInvitation>("NOTIFYME_NAV_ACTION_KEY")
                val invitation = restoredData?.invitation as DeepLinkPlaceInvitation
                // A copy of the invitation is passed rather than the instance read from the
                // intent.
                authenNavigator.navigateToPlace(null, invitation.copy())
            }
        }
    }

    override fun onNavigateUp(): Boolean = DbUtil.findNavController(this, R.id.main_navigation_host_fragment).navigateUp()

    override fun onResume() {
        super.onResume()
        // Each resume launches a new coroutine; lifecycleScope cancels them all when the activity
        // is destroyed.
        lifecycleScope.launch { observeAuthState(this@AuthenActivity) }
    }

    override fun onSupportNavigateUp(): Boolean = DbUtil.findNavController(this, R.id.main_navigation_host_fragment).navigateUp()

}
