package profile

import entity.ProfileEntity

data class ProfileViewState(val profileEntity: ProfileEntity? = null, val isFetching: Boolean = false)
