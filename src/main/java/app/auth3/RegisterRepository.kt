/*
 * Wraps RegisterApi for the sign-up flow. Each suspend method forwards its arguments to one API
 * call and returns that call's result unchanged, so the repository holds no state beyond the
 * injected service.
 */
package app.auth3

import auth.api.RegisterApi
import cloud.fenvatia.component.auth.data.remote.model.register.CheckOtpRequestModel
import cloud.fenvatia.component.auth.data.remote.model.register.PreRegisterViaEmailRequestModel
import cloud.fenvatia.component.auth.data.remote.model.register.RegisterRequestModel
import cloud.fenvatia.component.auth.data.remote.model.register.SocialSignUpRequest

class RegisterRepository(
    private val createAccountService: RegisterApi
) {
    /**
     * The same RegisterApi instance that every forwarding method below calls.
     */
    val registerApi: RegisterApi get() = createAccountService

    /** The remote side of sign-up: this repository itself. */
    val remoteDataSource: RegisterRepository get() = this

    suspend fun preRegisterViaEmail(authorization: String, request: PreRegisterViaEmailRequestModel) =
        createAccountService.preRegisterViaEmail(authorization, request)

    suspend fun register(registerRequestModel: RegisterRequestModel) = createAccountService.register(registerRequestModel)

    suspend fun signUpWithSocial(request: SocialSignUpRequest) = createAccountService.socialSignUp(request)

    /** Checks a sign-up one-time code. */
    suspend fun resetPassword(request: CheckOtpRequestModel) = createAccountService.checkOtp(request)
}
