/*
 * Routes taps on the profile screen by kind: 0 opens the photo action sheet, 1 the edit-profile
 * screen, 2 the events page through the fragment's navController, 3 the subscriptions screen, and
 * every other value the membership screen. The branches that need the host activity do nothing
 * while the fragment is detached and activity is null.
 */
package profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import cloud.fenvatia.notifyme.base.navigation.to.Main
import cloud.fenvatia.notifyme.features.subscriptions.ui.SubscriptionsActivity
import cloud.fenvatia.notifyme.profile.ProfileFragment
import cloud.fenvatia.notifyme.profile.editprofile.EditProfileActivity
import cloud.fenvatia.notifyme.profile.membership.MembershipActivity
import app.navigation4.NavActionLogger

class ProfileClickListener(
    val fragment: ProfileFragment,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                fragment.activity?.let {
                    val manager = it.supportFragmentManager
                    // Three ProfileActionLambda objects bound to the same fragment with indexes 0,
                    // 1 and 2 fill the sheet's primary, secondary and tertiary slots in that
                    // order.
                    val actions = arrayOf<ProfileActionLambda>(
                        ProfileActionLambda(fragment, 0),
                        ProfileActionLambda(fragment, 1),
                        ProfileActionLambda(fragment, 2),
                    )
                    val sheet = ActionSheetFragment(
                        actions[0],
                        actions[1],
                        actions[2],
                    )
                    sheet.arguments = Bundle()
                    // The sheet gets empty arguments and is shown with no tag.
                    sheet.show(manager, null)
                }
            }
            1 -> {
                fragment.activity?.let {
                    val intent = Intent(it, EditProfileActivity::class.java)
                    NavActionLogger.ignoreIntent.invoke(intent)
                    // With a negative request code Android delivers no result back, so this acts
                    // as a plain launch after the intent is handed to
                    // NavActionLogger.ignoreIntent.
                    it.startActivityForResult(intent, -1)
                }
            }
            2 -> {
                // Unlike the other branches this one does not check for an attached activity.
                fragment.navController.navigate(Main(Main.Page.Events()))
            }
            3 -> {
                fragment.activity?.let {
                    val intent = Intent(it, SubscriptionsActivity::class.java)
                    NavActionLogger.ignoreIntent.invoke(intent)
                    it.startActivityForResult(intent, -1)
                }
            }
            else -> {
                fragment.activity?.let {
                    val intent = Intent(it, MembershipActivity::class.java)
                    NavActionLogger.ignoreIntent.invoke(intent)
                    it.startActivityForResult(intent, -1)
                }
            }
        }
    }
}
