/*
 * Checks an OTP by sending the request through the repository's resetPassword call and turning the
 * NetworkResponse into a Kotlin Result. Success becomes Unit, and every other outcome becomes a
 * failure wrapping ApiException with a matching ApiErrorType.
 */
package app.auth

import app.auth.error.ApiErrorType
import app.auth.error.ApiException
import cloud.fenvatia.component.auth.data.remote.model.register.CheckOtpRequestModel
import cloud.fenvatia.network.NetworkResponse
import javax.inject.Inject
import app.auth3.RegisterRepository

class CheckOtpUseCaseImpl @Inject constructor(
    private val registerRepository: RegisterRepository,
) : CheckOtpUseCase {
    /**
     * Every failure branch goes through here, so all callers see the same exception class and only
     * the error type differs.
     */
    private fun toFailureResult(errorType: ApiErrorType): Result<Unit?> {
        return Result.failure(ApiException(errorType))
    }

    override suspend fun checkOtp(
        model: CheckOtpRequestModel,
    ): Result<Unit?> {
        return when (
            val result = registerRepository.resetPassword(
                request = model,
            )
        ) {
            is NetworkResponse.Success -> {
                Result.success(Unit)
            }

            is NetworkResponse.ApiError -> {
                // Only a 400 whose detail code is 642 or 643 counts as InvalidOtp. For example, a
                // 400 with 641 or a 401 with 642 falls to the generic ApiError.
                if (result.code == 400 && (result.body.details.code == 642 || result.body.details.code == 643)) {
                    toFailureResult(ApiErrorType.InvalidOtp)
                } else {
                    toFailureResult(ApiErrorType.ApiError)
                }
            }

            is NetworkResponse.NetworkError -> {
                toFailureResult(ApiErrorType.NetworkError)
            }

            is NetworkResponse.UnknownError -> {
                toFailureResult(ApiErrorType.UnknownError)
            }
        }
    }
}
