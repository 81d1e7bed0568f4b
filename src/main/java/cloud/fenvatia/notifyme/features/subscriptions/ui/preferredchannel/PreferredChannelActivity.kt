/*
 * Hosts an AddChannelFragment in the layout's content container and hands it the extras of the
 * intent that started this screen.
 */
package cloud.fenvatia.notifyme.features.subscriptions.ui.preferredchannel

import android.os.Bundle
import androidx.fragment.app.commit
import app.addchannel.AddChannelFragment
import app.ui.base2.LocalizedActivity
import cloud.fenvatia.notifyme.R

class PreferredChannelActivity : LocalizedActivity() {
    override fun getLayoutId() = R.layout.activity_preferred_channel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportFragmentManager.commit {
            add(R.id.content, AddChannelFragment().apply {
                // The fragment reads the same extras the activity was started with, and null
                // extras give it null arguments.
                this.arguments = intent.extras
            })
        }
    }
}
