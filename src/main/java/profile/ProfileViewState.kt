/*
 * Holds an optional profile entity and a fetching flag, which default to null and false.
 */
package profile

import profile.local.ProfileEntity

data class ProfileViewState(val profileEntity: ProfileEntity? = null, val isFetching: Boolean = false)
