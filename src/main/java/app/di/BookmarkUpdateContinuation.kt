package app.di

import androidx.lifecycle.ViewModelProvider
import app.placedetails.PlaceDetailsFragment
import app.places.PlaceListFragment
import app.recycler.ItemAdapter
import cloud.fenvatia.notifyme.profile.hidecontact.ProfilePrivacyFragment
import cloud.fenvatia.presentation.home.screen.NewHomeFragment
import injector.Observer2

/**
 * A members injector whose view model factory the injector factory hands it in [viewModelFactory]
 * (MemberInjectorFactory's cases 7, 9 and 16): [kind] 3 is NewHomeFragment, 4 PlaceListFragment (the bookmarked places);
 * 5 PlaceDetailsFragment; 20 ProfilePrivacyFragment (case 22). Kind 19 (case 18) is
 * PlaceDetailsFragment3, the place's topics tab.
 */
class BookmarkUpdateContinuation(@JvmField val kind: Int, unused: Boolean) : Observer2 {
    @JvmField
    var viewModelFactory: Any? = null

    override fun inject(instance: Any) {
        when (kind) {
            3 -> (instance as NewHomeFragment).vmFactory = viewModelFactory as ViewModelProvider.Factory
            4 -> {
                val fragment = instance as PlaceListFragment
                fragment.vmFactory = viewModelFactory as ViewModelProvider.Factory
                fragment.pageAdapter = ItemAdapter()
            }
            5 -> (instance as PlaceDetailsFragment).vmFactory = viewModelFactory as ViewModelProvider.Factory
            19 -> (instance as app.placedetails.PlaceDetailsFragment3).vmFactory = viewModelFactory as ViewModelProvider.Factory
            20 -> (instance as ProfilePrivacyFragment).vmFactory = viewModelFactory as ViewModelProvider.Factory
        }
    }
}
