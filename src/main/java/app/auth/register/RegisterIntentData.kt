/*
 * Input for registration: credentials, phone code, nullable flags, plus an optional phone and
 * social sign-up request.
 */
package app.auth.register

import cloud.fenvatia.component.auth.data.remote.model.register.SocialSignUpRequest

data class RegisterIntentData(
    val login: String,
    val password: String,
    val isUnreachable: Boolean?,
    val phoneCode: String,
    val isUseMail: Boolean?,
    val fbUserPhoneWithoutCode: String?,
    val fbLoginUser: SocialSignUpRequest?,
)
