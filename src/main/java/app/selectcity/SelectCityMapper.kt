/*
 * One mapping function whose kind picks the conversion. A permission result becomes a granted,
 * denied or permanently denied state. Any input can map to Unit. A city maps to the result of d on
 * its title. A city group maps to whether filtering its cities with the kind-2 instance leaves
 * any.
 */
package app.selectcity

import app.collections.filterWith
import app.permissions.PermissionResult
import garrevio.DeniedPermissionState
import garrevio.GrantedPermissionState
import garrevio.PermanentDenied
import app.category.SortComparator
import cloud.fenvatia.component.place.data.remote.model.ExploreCityGroupResponse
import cloud.fenvatia.component.place.data.remote.model.ExploreCityResponse
import kotlin.text.d

class SelectCityMapper(private val kind: Int) : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? {
		when (kind) {
			0 -> {
				val result = p1 as PermissionResult
				// Granted is checked before permanently denied, and only a permanently denied
				// result carries the permission name.
				return if (result.isGranted) {
					GrantedPermissionState
				} else {
					if (!result.isPermanentlyDenied) {
						DeniedPermissionState
					} else {
						val permission = result.name
						PermanentDenied(permission)
					}
				}
			}

			1 -> return Unit
			2 -> {
				p1 as ExploreCityResponse
				return "".d(p1.title)
			}

			else -> {
				p1 as ExploreCityGroupResponse
				return p1.cities.filterWith(cityTitleInstance)
					.sortedWith(SortComparator(18)).isNotEmpty()
			}
		}
	}

	companion object {
		val permissionInstance = SelectCityMapper(0)
		val unitInstance = SelectCityMapper(1)
		val cityTitleInstance = SelectCityMapper(2)
		val cityGroupInstance = SelectCityMapper(3)
	}
}
