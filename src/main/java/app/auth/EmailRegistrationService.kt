/*
 * Pre-registers an e-mail address in two network calls: a client token is first obtained by
 * exchanging the app's client credentials, then the address and optional newsletter choice are
 * sent to the register repository under that token. Only a successful registration writes the
 * address with the current UTC time to the OTP timestamp store. Every outcome comes back as a
 * Result, with failures wrapped in AuthException; a failed token exchange is reported with the
 * same ApiError type as a rejected registration request.
 */
package app.auth

import app.otp.OtpTimestampEntity as OtpTimestamp
import app.otp.OtpTimestampRepository as OtpTimestampDao
import auth.api.AuthService
import app.auth.error.RegistrationErrorType as AuthErrorType
import app.auth.error.RegistrationException as AuthException
import cloud.fenvatia.component.auth.data.remote.model.login.ExchangeTokenRequest
import cloud.fenvatia.component.auth.data.remote.model.login.ExchangeTokenResponse
import cloud.fenvatia.component.auth.data.remote.model.register.PreRegisterViaEmailRequestModel
import cloud.fenvatia.network.ErrorResponse
import cloud.fenvatia.network.NetworkKeysProvider
import cloud.fenvatia.network.NetworkResponse
import cloud.fenvatia.network.utils.genToken
import app.auth3.RegisterRepository
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject

class EmailRegistrationService @Inject constructor(
    private val authService: AuthService,
    private val registerRepository: RegisterRepository,
    private val otpTimestampDao: OtpTimestampDao
) : PreRegisterWithEmailUseCase {
    override suspend fun preRegisterViaEmail(
        email: String,
        newsletterAccepted: Boolean?
    ): Result<Unit> {
        // A null token ends the flow here, so no registration request is sent without one.
        val token = exchangeClientToken()
        if (token == null) {
            return Result.failure(AuthException(AuthErrorType.ApiError))
        }
        return when (
            val response = registerRepository.preRegisterViaEmail(
                token.genToken(),
                PreRegisterViaEmailRequestModel(email, newsletterAccepted)
            )
        ) {
            is NetworkResponse.Success -> {
                // Calendar.time is an absolute instant, so the UTC zone does not change the stored
                // value; the record keys that timestamp by e-mail.
                val timestamp = Calendar.getInstance(TimeZone.getTimeZone("UTC")).time
                otpTimestampDao.insertTimestamp(OtpTimestamp(email, timestamp))
                Result.success(Unit)
            }
            is NetworkResponse.ApiError -> {
                // Error code 614 with HTTP 400 means the e-mail is already registered
                if (response.code == 400 && (response.body as ErrorResponse).details.code == 614) {
                    Result.failure(AuthException(AuthErrorType.ALREADY_REGISTERED))
                } else {
                    Result.failure(AuthException(AuthErrorType.ApiError))
                }
            }

            is NetworkResponse.NetworkError -> {
                return Result.failure(AuthException(AuthErrorType.NetworkError))
            }

            is NetworkResponse.UnknownError -> {
                return Result.failure(AuthException(AuthErrorType.UnknownError))
            }
        }
    }

    /**
     * Returns the id of the exchange response as the token, or null when the call is not a Success
     * or its body is null.
     */
    private suspend fun exchangeClientToken(): String? {
        val response = authService.exchangeToken(
            ExchangeTokenRequest(
                clientId = NetworkKeysProvider.clientId,
                clientSecret = NetworkKeysProvider.clientSecret
            )
        )
        return if (response is NetworkResponse.Success) {
            (response.body as ExchangeTokenResponse?)?.id
        } else {
            null
        }
    }
}
