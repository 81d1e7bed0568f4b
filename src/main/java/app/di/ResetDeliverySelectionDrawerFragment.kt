package app.di

import androidx.lifecycle.ViewModelProvider
import cloud.fenvatia.presentation.profile.ui.editprofile.EditProfileFragment
import app.core.SingleViewModelFactory
import editprofile.EditProfileViewModel
import imageviewer.ImageFragment
import injector.Observer2

/**
 * A members injector whose binding the injector factory hands it in [confirmationRequest] (MembersInjectorFactory's
 * cases 14 and 24): [kind] 2 is ImageFragment and 1 EditProfileFragment, whose view model factory it is.
 */
class ResetDeliverySelectionDrawerFragment(@JvmField val kind: Int, unused: Boolean) : Observer2 {
    @JvmField
    var confirmationRequest: Any? = null

    override fun inject(instance: Any) {
        when (kind) {
            1 -> (instance as EditProfileFragment).viewModelFactory = confirmationRequest as SingleViewModelFactory<EditProfileViewModel>
            2 -> (instance as ImageFragment).vmFactory = confirmationRequest as ViewModelProvider.Factory
        }
    }
}
