/*
 * UI event to open the Facebook missing-data page with a sign-up request.
 */
package app.sociallogin.ui

import cloud.fenvatia.component.auth.data.remote.model.register.SocialSignUpRequest

internal data class NavigateToFacebookMissingDataPage(val socialSignUpRequest: SocialSignUpRequest?) : UiEvent()
