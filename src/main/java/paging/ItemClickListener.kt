package paging

import cloud.fenvatia.notifyme.explore.selectcity.ui.CitySelectionFragment

/** Kind 4: a city of the city list was tapped ([id], [name]): it becomes the selected city (CitySelectionFragment.selectCity). */
class ItemClickListener(private val fragment: CitySelectionFragment, private val kind: Int) : (Int, String) -> Unit {
    override fun invoke(id: Int, name: String) {
        fragment.whenViewModelReady { CitySelectionFragment.selectCity(fragment, it, id, name) }
    }
}
