/*
 * Wraps a loaded ProfileEntity as a StateChange result.
 */
package profile

import profile.local.ProfileEntity

data class Content(val result: ProfileEntity) : StateChange()
