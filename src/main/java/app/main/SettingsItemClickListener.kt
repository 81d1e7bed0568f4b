/*
 * Opens the screen for the settings row whose id was given at construction. On click that id is
 * compared with each SettingItem's id in turn. The first match either starts an activity after
 * passing its intent through an IntentFlagLambda entry, or opens a template web view with a title
 * resource. An id that matches no entry does nothing.
 */
package app.main

import android.content.Context
import android.content.Intent
import android.view.View
import app.webview.TemplateWebView
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.main.setting.changepassword.ChangePasswordActivity
import cloud.fenvatia.notifyme.features.main.setting.nearbynotifications.GarreVioActivity
import cloud.fenvatia.notifyme.features.main.setting.passkeylist.PasskeyListActivity

internal class SettingsItemClickListener(private val itemId: Int, private val context: Context) : View.OnClickListener {
    override fun onClick(v: View?) {
        val target = context
        // Only the first branch whose item id equals itemId runs, so if two items shared an id
        // only the earlier screen would open.
        when (itemId) {
            SettingItem.Passkey.toItemId() -> {
                val intent = Intent(target, PasskeyListActivity::class.java)
                // Each of the three activity branches applies a different IntentFlagLambda entry
                // to its intent before starting it.
                IntentFlagLambda.NEW_TASK_LAUNCH(intent)
                target.startActivity(intent)
            }
            SettingItem.ChangePassword.toItemId() -> {
                val intent = Intent(target, ChangePasswordActivity::class.java)
                IntentFlagLambda.NEW_TASK_LAUNCH_ALT(intent)
                target.startActivity(intent)
            }
            SettingItem.NearbyNotifications.toItemId() -> {
                val intent = Intent(target, GarreVioActivity::class.java)
                IntentFlagLambda.NEW_TASK_LAUNCH_LAST(intent)
                target.startActivity(intent)
            }
            SettingItem.Policy.toItemId() -> openTemplateWebView(
                target,
                TemplateWebView(R.string.privacy_policy, "https://www.app-site.example/privacy")
            )
            SettingItem.Help.toItemId() -> openTemplateWebView(
                target,
                TemplateWebView(R.string.help, "https://www.app-site.example/contact")
            )
            SettingItem.AboutUs.toItemId() -> openTemplateWebView(
                target,
                TemplateWebView(R.string.about_us, "https://www.app-site.example/features")
            )
        }
    }
}
