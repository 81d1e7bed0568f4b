/*
 * Starts phone registration by first getting a client-credentials exchange token, then storing a
 * UTC OTP creation time for the phone and country pair, then calling the pre-register endpoint
 * with that token. The token must arrive before anything is stored. The response is mapped onto
 * RegistrationException types, including a warning inside a successful body.
 */
package app.auth

import app.auth.error.RegistrationErrorType as AuthErrorType
import app.auth.error.RegistrationException as AuthException
import app.otp.OtpTimestampEntity
import app.otp.OtpTimestampRepository
import auth.api.AuthService
import cloud.fenvatia.component.auth.data.remote.model.login.ExchangeTokenRequest
import cloud.fenvatia.component.auth.data.remote.model.login.ExchangeTokenResponse
import cloud.fenvatia.component.auth.data.remote.model.register.PreRegisterViaPhoneRequestModel
import cloud.fenvatia.component.auth.data.remote.model.register.WarningResponse
import cloud.fenvatia.network.NetworkKeysProvider
import cloud.fenvatia.network.NetworkResponse
import cloud.fenvatia.network.utils.genToken
import com.google.gson.internal.LinkedTreeMap
import util.StringUtils
import java.util.Calendar
import java.util.TimeZone
import app.auth3.RegisterRepository

class RegistrationService(
    private val authService: AuthService,
    private val registerRepository: RegisterRepository,
    private val otpTimestampDao: OtpTimestampRepository
) : PreRegisterWithPhoneUseCase {
    override suspend fun preRegisterViaPhone(phoneNumber: String, countryCode: String): Result<Unit> {
        // A missing token ends the call here with ApiError, before any timestamp is written or the
        // register endpoint is reached.
        val token = fetchExchangeToken() ?: return Result.failure(AuthException(AuthErrorType.ApiError))
        // Store the current UTC time before making the API call
        otpTimestampDao.insertTimestamp(OtpTimestampEntity(
            otpId = StringUtils.createOtpId(phoneNumber, countryCode),
            createdAt = Calendar.getInstance(TimeZone.getTimeZone("UTC")).time
        ))

        when (val response = registerRepository.registerApi.preRegisterViaPhone(token.genToken(), PreRegisterViaPhoneRequestModel(phoneNumber, countryCode))) {
            is NetworkResponse.Success -> {
                // On success the timestamp for the same otp id is written a second time, now with
                // the time after the response arrived rather than before the call.
                otpTimestampDao.insertTimestamp(
                    OtpTimestampEntity(
                        otpId = StringUtils.createOtpId(phoneNumber, countryCode),
                        createdAt = Calendar.getInstance(TimeZone.getTimeZone("UTC")).time
                    )
                )
                // The body is read as a raw Gson map; a body of any other type makes the safe cast
                // yield null, which is what WarningResponse then receives.
                val warning = WarningResponse(response.body as? LinkedTreeMap<*, *>).answer()
                // A 701 warning code turns an HTTP success into UNREACHABLE_NUMBER; a null warning
                // or any other code counts as success.
                if (warning?.code == 701)
                    return Result.failure(AuthException(AuthErrorType.UNREACHABLE_NUMBER))
                return Result.success(Unit)
            }

            is NetworkResponse.ApiError -> {
                // Only HTTP 400 together with detail code 614 means ALREADY_REGISTERED; a 400 with
                // code 600, or a 409 with 614, both become ApiError.
                return if (response.code == 400 && response.body.details.code == 614) {
                    Result.failure(AuthException(AuthErrorType.ALREADY_REGISTERED))
                } else {
                    Result.failure(AuthException(AuthErrorType.ApiError))
                }
            }

            is NetworkResponse.NetworkError -> return Result.failure(AuthException(AuthErrorType.NetworkError))
            is NetworkResponse.UnknownError -> return Result.failure(AuthException(AuthErrorType.UnknownError))
        }
    }

    /**
     * Returns the id of the exchange response, or null for any non-success response or a null
     * body.
     */
    private suspend fun fetchExchangeToken(): String? {
        val clientDetails = ExchangeTokenRequest(
            clientId = NetworkKeysProvider.clientId,
            clientSecret = NetworkKeysProvider.clientSecret
        )
        return when (val response = authService.exchangeToken(clientDetails)) {
            is NetworkResponse.Success -> (response.body as ExchangeTokenResponse?)?.id
            else -> null
        }
    }
}
