/*
 * Passkey list screen whose only behaviour is naming its layout for the localized activity base.
 */
package cloud.fenvatia.notifyme.features.main.setting.passkeylist

import app.ui.base2.LocalizedActivity
import cloud.fenvatia.notifyme.R

class PasskeyListActivity: LocalizedActivity() {
  override fun getLayoutId(): Int = R.layout.page_passkey_list
}
