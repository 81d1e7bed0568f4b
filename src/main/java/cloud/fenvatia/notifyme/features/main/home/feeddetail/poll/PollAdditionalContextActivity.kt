/*
 * Shows a poll's additional context as read-only text. onCreate inflates the layout and passes the
 * root container with a MultiCallbackAdapter to ViewUtils.setOnApplyWindowInsetsListener. It then
 * sets up the toolbar with its title, reads a PollAdditionalContext from the launching intent and
 * puts its additionalContext into the text view.
 */
package cloud.fenvatia.notifyme.features.main.home.feeddetail.poll

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.disposal.MultiCallbackAdapter
import authInterceptorProvider.ViewUtils
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.base.navigation.to.PollAdditionalContext
import cloud.fenvatia.notifyme.customview.toolbar.NotifyMeAppbar
import compat.AppCompatActivityHost
import edge.ContinuationOwner

internal class PollAdditionalContextActivity : AppCompatActivityHost() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContinuationOwner.enable(this)
        setContentView(R.layout.activity_poll_additional_context)

        val activityContainer = findViewById<View>(R.id.activity_container)
        ViewUtils.setOnApplyWindowInsetsListener(activityContainer, MultiCallbackAdapter(12))

        findViewById<NotifyMeAppbar>(R.id.appbar_additional_context).apply {
            setupToolbar(this@PollAdditionalContextActivity, true)
            setTitle(getString(R.string.title_additional_context))
        }

        // The intent must carry a PollAdditionalContext under NOTIFYME_NAV_ACTION_KEY. If that
        // extra is missing or has another type, this unchecked cast throws and onCreate fails.
        val navAction = intent?.extras?.get("NOTIFYME_NAV_ACTION_KEY") as PollAdditionalContext
        findViewById<AppCompatTextView>(R.id.tv_additional_context).apply {
            text = navAction.additionalContext
        }
    }
}
