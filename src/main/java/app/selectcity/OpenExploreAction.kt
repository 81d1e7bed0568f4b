/*
 * Puts the city id under "cityId" in a bundle and publishes it through publishResult with the tag
 * "cities". Only after that does it navigate to the Explore page of Main.
 */
package app.selectcity

import android.os.Bundle
import barcode.ActivityLifecycleDelegate
import cloud.fenvatia.notifyme.base.navigation.to.Main
import cloud.fenvatia.notifyme.explore.selectcity.ui.CitySelectionFragment

class OpenExploreAction(private val cityId: Int, private val fragment: CitySelectionFragment) : () -> Unit {
	override fun invoke() {
		val bundle = Bundle()
		bundle.putInt("cityId", cityId)
		ActivityLifecycleDelegate.publishResult(
			bundle,
			fragment,
			"cities"
		)
		fragment.cityRepository.navigate(
			Main(Main.Page.Explore())
		)
	}
}
