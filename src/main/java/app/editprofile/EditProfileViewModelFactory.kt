/*
 * Builds the edit-profile screen's view model on demand. Each get() call pulls one value from each
 * of the eleven providers, casts it to the type the ProfileUpdateViewModel constructor expects,
 * and wraps that ProfileUpdateViewModel in an EditProfileViewModel. Because the providers are kept
 * unresolved, nothing is created until get() runs, and every call constructs a new pair of view
 * models.
 */
package app.editprofile

import android.content.Context
import app.account.ProfileUpdateViewModel
import app.auth.CheckOtpUseCase
import app.auth.OtpCooldownRepository
import app.auth.PreRegisterWithEmailUseCase
import app.auth.PreRegisterWithPhoneUseCase
import app.profile.usecase.DeleteUserProfileImageUseCase
import app.profile.usecase.GetProfileUseCase
import app.profile.usecase.UpdateEmailContract
import app.profile.usecase.UpdatePhoneContract
import app.profile.usecase.UpdateProfileUseCase
import app.profile.usecase.UploadPictureContract
import editprofile.EditProfileViewModel
import javax.inject.Provider

/**
 * The factory of EditProfileFragment's view model (MembersInjectorFactory 14): the profile form's state store over
 * the providers of its context and use cases, in the order ProfileUpdateViewModel takes them.
 */
class EditProfileViewModelFactory(
    private val context: Provider<*>,
    private val getProfile: Provider<*>,
    private val updateEmail: Provider<*>,
    private val updatePhone: Provider<*>,
    private val deleteImage: Provider<*>,
    private val updateImage: Provider<*>,
    private val updateProfile: Provider<*>,
    private val preRegisterWithPhone: Provider<*>,
    private val preRegisterWithEmail: Provider<*>,
    private val checkOtp: Provider<*>,
    private val otpCooldown: Provider<*>,
) : ke.c_2<Any> {
    /**
     * Every provider is typed Provider<*>, so the casts must follow the constructor's parameter
     * order. A provider passed in the wrong position shows up here as a ClassCastException when
     * get() runs, not when the code is compiled.
     */
    override fun get(): Any =
        EditProfileViewModel(
            ProfileUpdateViewModel(
                context.get() as Context,
                getProfile.get() as GetProfileUseCase,
                updateEmail.get() as UpdateEmailContract,
                updatePhone.get() as UpdatePhoneContract,
                deleteImage.get() as DeleteUserProfileImageUseCase,
                updateImage.get() as UploadPictureContract,
                updateProfile.get() as UpdateProfileUseCase,
                preRegisterWithPhone.get() as PreRegisterWithPhoneUseCase,
                preRegisterWithEmail.get() as PreRegisterWithEmailUseCase,
                checkOtp.get() as CheckOtpUseCase,
                otpCooldown.get() as OtpCooldownRepository,
            ),
        )
}
