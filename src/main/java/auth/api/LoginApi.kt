/*
 * Declares the suspend HTTP endpoints for sign-in, token exchange and refresh, passkey login,
 * password reset and forgot flows, location access and social login. Most calls return
 * NetworkResponse, which pairs a success body with ErrorResponse, so callers branch on the result
 * instead of catching; refreshToken and allowLocationAccess return their body type directly.
 */
package auth.api

import cloud.fenvatia.component.auth.data.remote.model.allow.AllowAccessRequest
import cloud.fenvatia.component.auth.data.remote.model.allow.AllowAccessResponse
import cloud.fenvatia.component.auth.data.remote.model.login.ChallengeResponse
import cloud.fenvatia.component.auth.data.remote.model.login.ExchangeTokenRequest
import cloud.fenvatia.component.auth.data.remote.model.login.ExchangeTokenResponse
import cloud.fenvatia.component.auth.data.remote.model.login.FinishPasskeyLoginRequest
import cloud.fenvatia.component.auth.data.remote.model.login.LoginRequest
import cloud.fenvatia.component.auth.data.remote.model.login.OauthResponse
import cloud.fenvatia.component.auth.data.remote.model.login.RefreshTokenRequest
import cloud.fenvatia.component.auth.data.remote.model.login.SocialLoginRequest
import cloud.fenvatia.component.auth.data.remote.model.password.ForgotPasswordRequest
import cloud.fenvatia.component.auth.data.remote.model.password.ForgotPasswordResponse
import cloud.fenvatia.component.auth.data.remote.model.password.ResetPasswordRequest
import cloud.fenvatia.network.ErrorResponse
import cloud.fenvatia.network.NetworkResponse
import xf.Body
import xf.Headers
import xf.POST

interface LoginApi {

    /**
     * Only this endpoint sends Cache-Control: no-cache; no other call in this interface adds a
     * header.
     */
    @Headers("Cache-Control: no-cache")
    @POST("oauth/token")
    suspend fun login(@Body request: LoginRequest): NetworkResponse<OauthResponse, ErrorResponse>

    @POST("oauth/exchange")
    suspend fun exchangeToken(@Body request: ExchangeTokenRequest): NetworkResponse<ExchangeTokenResponse, ErrorResponse>

    /**
     * Unlike login, the result is not wrapped in NetworkResponse, so callers get no ErrorResponse
     * branch to inspect.
     */
    @POST("oauth/refresh")
    suspend fun refreshToken(@Body request: RefreshTokenRequest): OauthResponse

    @POST("authn/login")
    suspend fun requestLoginChallenge(): NetworkResponse<ChallengeResponse, ErrorResponse>

    /**
     * This path and /helper/location begin with a slash, unlike the other paths in this interface.
     */
    @POST("/authn/finish/login")
    suspend fun finishPasskeyLogin(@Body request: FinishPasskeyLoginRequest): NetworkResponse<OauthResponse, ErrorResponse>

    @POST("password/reset")
    suspend fun resetPassword(@Body info: ResetPasswordRequest): NetworkResponse<Any, ErrorResponse>

    @POST("/helper/location")
    suspend fun allowLocationAccess(@Body request: AllowAccessRequest): AllowAccessResponse

    @POST("password/forgot")
    suspend fun forgotPassword(@Body request: ForgotPasswordRequest):NetworkResponse<ForgotPasswordResponse, ErrorResponse>

    /**
     * Social login and social sign-up both use versioned v1.3/provider paths and return
     * OauthResponse.
     */
    @POST("v1.3/provider/token")
    suspend fun socialLogin(@Body loginRequestBody: SocialLoginRequest): NetworkResponse<OauthResponse, ErrorResponse>
}
