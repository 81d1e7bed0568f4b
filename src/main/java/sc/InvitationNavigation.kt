package sc

import cloud.fenvatia.component.auth.data.remote.model.register.SocialSignUpRequest
import deeplink.DeepLinkPlaceInvitation

/** Where the sign-in screens go next: a place (by id or by invitation) or the sign-up form. */
interface InvitationNavigation {
    fun navigateToPlace(placeId: Int?, invitation: DeepLinkPlaceInvitation?)

    fun navigateToSignUp(request: SocialSignUpRequest?, useMail: Boolean, phoneCode: String, phone: String, placeId: Int?, invitation: DeepLinkPlaceInvitation?)
}
