package app.di

import androidx.lifecycle.ViewModelProvider
import imageviewer.ImageFragment
import injector.Observer2

/**
 * A members injector whose binding the injector factory hands it in [confirmationRequest] (MembersInjectorFactory's
 * cases 14 and 24): [kind] 2 is ImageFragment, whose view model factory it is. Kind 1 (EditProfileFragment) waits
 * for EditProfileFragment's view model factory.
 */
class ResetDeliverySelectionDrawerFragment(@JvmField val kind: Int, unused: Boolean) : Observer2 {
    @JvmField
    var confirmationRequest: Any? = null

    override fun inject(instance: Any) {
        when (kind) {
            2 -> (instance as ImageFragment).vmFactory = confirmationRequest as ViewModelProvider.Factory
        }
    }
}
