/*
 * Drives email and phone pre-registration. Each public call creates a fresh live data and launches
 * a coroutine in viewModelScope that runs the matching lambda class, then returns that live data
 * at once. The lambda checks the cooldown repository and may call back into preRegisterEmail or
 * preRegisterPhone. Those run the use case and turn a failure into a NetworkResponseError, whose
 * reason is a localized string picked by emitError. A success always carries an empty string.
 */
package app.registration

import app.auth.OtpCooldownRepository
import app.auth.PreRegisterWithEmailUseCase
import app.auth.PreRegisterWithPhoneUseCase
import app.auth.RegistrationService
import app.auth.error.RegistrationErrorType
import app.auth.error.RegistrationException
import app.feed.click.LocalizedStrings
import util.TimeUtils
import androidx.lifecycle.T_2
import androidx.lifecycle.i
import androidx.lifecycle.k
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.auth2.ContactType
import app.core.BaseViewModel
import cloud.fenvatia.network.NetworkResponseError

class RegistrationViewModel(
    private val preRegisterWithPhoneUseCase: PreRegisterWithPhoneUseCase,
    private val preRegisterWithEmailUseCase: PreRegisterWithEmailUseCase,
    val getOTPTimeLeftUseCase: OtpCooldownRepository,
    private val resourceProvider: LocalizedStrings,
) : BaseViewModel() {

    init {
        T_2<ContactType>().i(ContactType.EMAIL)
    }

    /** Sends a sign-up code to [email], unless one sent before still stands; the result comes on the live data. */
    fun emailPreRegister(email: String): LiveData<Result<String>> = T_2<Result<String>>().also {
        // The live data is returned before the coroutine finishes, so callers learn the outcome
        // only by observing it; if the view model is cleared first, viewModelScope cancels the
        // work and nothing arrives.
        viewModelScope.launch { EmailPreRegisterLambda(this@RegistrationViewModel, email, it).invoke(this) }
    }

    /** The same for the phone number [phoneNumber] of [countryCode]. */
    fun phonePreRegister(countryCode: String, phoneNumber: String): LiveData<Result<String>> = T_2<Result<String>>().also {
        viewModelScope.launch { PhonePreRegisterLambda(this@RegistrationViewModel, countryCode, phoneNumber, it).invoke(this) }
    }

    suspend fun preRegisterEmail(
        email: String,
        liveData: T_2<Result<String>>,
    ) {
        // Email goes through TimeUtils with the use case passed in, while the phone path calls the
        // service directly.
        val result = TimeUtils.preRegisterWithEmail(preRegisterWithEmailUseCase, email)
        val error = result.exceptionOrNull()
        if (error == null) {
            liveData.k(Result.success(""))
        } else {
            emitError(error, liveData)
        }
    }

    suspend fun preRegisterPhone(
        countryCode: String,
        phoneNumber: String,
        liveData: T_2<Result<String>>,
    ) {
        // The injected phone use case must be a RegistrationService, otherwise this cast throws
        // ClassCastException.
        val result = (preRegisterWithPhoneUseCase as RegistrationService).preRegisterViaPhone(countryCode, phoneNumber)
        val error = result.exceptionOrNull()
        if (error == null) {
            liveData.k(Result.success(""))
        } else {
            emitError(error, liveData)
        }
    }

    /**
     * Maps a failure to one of three localized messages; only RegistrationException types are told
     * apart, and any other throwable gets the generic message.
     */
    fun emitError(error: Throwable, liveData: T_2<Result<String>>) {
        if (error is RegistrationException) {
            when (error.type) {
                // Unreachable number and already registered share one message, so the user sees no
                // difference between them.
                RegistrationErrorType.UNREACHABLE_NUMBER,
                RegistrationErrorType.ALREADY_REGISTERED,
                -> {
                    liveData.k(
                        Result.failure(
                            NetworkResponseError(reason = resourceProvider.getString2(2132018542)),
                        ),
                    )
                }

                // Network failures get their own message.
                RegistrationErrorType.NetworkError -> {
                    liveData.k(
                        Result.failure(
                            NetworkResponseError(reason = resourceProvider.getString2(2132018609)),
                        ),
                    )
                }

                else -> {
                    liveData.k(
                        Result.failure(
                            NetworkResponseError(reason = resourceProvider.getString2(2132017519)),
                        ),
                    )
                }
            }
        } else {
            // A non-registration error, such as a plain IOException, reuses the generic resource
            // id from the else branch above.
            liveData.k(
                Result.failure(NetworkResponseError(reason = resourceProvider.getString2(2132017519))),
            )
        }
    }
}
