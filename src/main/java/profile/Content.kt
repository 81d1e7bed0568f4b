package profile

import app.model.ProfileEntity

data class Content(val result: ProfileEntity) : StateChange()
