/*
 * Passes navigation requests on to navController. Bottom navigation selections navigate to the
 * selected item's id. The place and sign-up callbacks pack their arguments into a Bundle and
 * navigate to fixed destination ids.
 */
package app.navigation2

import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.NavOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.navigation.NavController
import cloud.fenvatia.component.auth.data.remote.model.register.SocialSignUpRequest
import deeplink.DeepLinkPlaceInvitation
import sc.InvitationNavigation

class PlaceNavigator(val navController: NavController, variant: Int) : InvitationNavigation,
    BottomNavigationView.OnNavigationItemSelectedListener {

    // variant 0: the main screen's bottom navigation opens the destination of the selected item
    override fun onNavigationItemSelected(item: MenuItem): Boolean = runCatching {
        // Single top, together with popping back to but keeping the graph's start destination,
        // stops repeated taps from stacking copies of a screen.
        val options = NavOptions.Builder().setLaunchSingleTop(true)
            .setPopUpTo(navController.graph.startDestinationId, false).build()
        // Anything thrown by navigate is caught by runCatching, and the item is then reported as
        // not selected.
        navController.navigate(item.itemId, null, options)
    }.isSuccess

    override fun navigateToPlace(placeId: Int?, invitation: DeepLinkPlaceInvitation?) {
        val args = Bundle()
        // PLACE_ID is put only when given, so readers must treat a missing key as no place; the
        // invitation is stored even when null.
        if (placeId != null) {
            args.putInt("PLACE_ID", placeId)
        }
        args.putParcelable("PLACE_INVITATION", invitation)
        navController.navigate(2131362750, args, null)
    }

    override fun navigateToSignUp(request: SocialSignUpRequest?, useMail: Boolean, phoneCode: String, phone: String, placeId: Int?, invitation: DeepLinkPlaceInvitation?) {
        val args = Bundle()
        // request may be null, in which case a null is stored under fb_user_info.
        args.putSerializable("fb_user_info", request)
        args.putString("phone_code", phoneCode)
        args.putString("phone", phone)
        args.putSerializable("isUseMail", useMail)
        if (placeId != null) {
            args.putInt("PLACE_ID", placeId)
        }
        args.putParcelable("PLACE_INVITATION", invitation)
        navController.navigate(2131361934, args, null)
    }
}
