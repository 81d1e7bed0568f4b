/*
 * Edit-profile screen whose layout is given to LocalizedActivity by resource id.
 */
package cloud.fenvatia.notifyme.profile.editprofile

import app.ui.base2.LocalizedActivity

class EditProfileActivity : LocalizedActivity() {

  override fun getLayoutId() = 2131558444
}
