/*
 * Declares suspend registration endpoints under the v1.3 prefix: social sign-up, pre-registration
 * by email or phone, account creation and OTP checking. Each returns NetworkResponse with
 * ErrorResponse as its failure type; register and socialSignUp yield OauthResponse, and the others
 * an untyped Any body.
 */
package auth.api

import cloud.fenvatia.component.auth.data.remote.model.login.OauthResponse
import cloud.fenvatia.component.auth.data.remote.model.register.CheckOtpRequestModel
import cloud.fenvatia.component.auth.data.remote.model.register.PreRegisterViaEmailRequestModel
import cloud.fenvatia.component.auth.data.remote.model.register.PreRegisterViaPhoneRequestModel
import cloud.fenvatia.component.auth.data.remote.model.register.RegisterRequestModel
import cloud.fenvatia.component.auth.data.remote.model.register.SocialSignUpRequest
import cloud.fenvatia.network.ErrorResponse
import cloud.fenvatia.network.NetworkResponse
import xf.Body
import xf.Header
import xf.POST
import xf.PUT

interface RegisterApi {
    @POST("v1.3/provider/register")
    suspend fun socialSignUp(@Body socialSignUpRequest: SocialSignUpRequest): NetworkResponse<OauthResponse, ErrorResponse>

    /**
     * Both pre-register calls take the Authorization header value as a per-call argument, so the
     * caller must supply it each time.
     */
    @POST("v1.3/pre-register/email")
    suspend fun preRegisterViaEmail(
        @Header("Authorization") authorization: String,
        @Body preRegisterWithPhoneRequest: PreRegisterViaEmailRequestModel,
    ): NetworkResponse<Any, ErrorResponse>

    @POST("v1.3/pre-register/phone")
    suspend fun preRegisterViaPhone(
        @Header("Authorization") authorization: String,
        @Body preRegisterWithPhoneRequest: PreRegisterViaPhoneRequestModel,
    ): NetworkResponse<Any, ErrorResponse>

    @POST("v1.3/register")
    suspend fun register(@Body createAccountRequest: RegisterRequestModel): NetworkResponse<OauthResponse, ErrorResponse>

    /**
     * This is the only PUT in these interfaces; every other endpoint here and in LoginApi is POST.
     */
    @PUT("v1.3/pre-register/check")
    suspend fun checkOtp(@Body checkOtpRequestModel: CheckOtpRequestModel): NetworkResponse<Any, ErrorResponse>
}
