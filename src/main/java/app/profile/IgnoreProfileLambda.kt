/*
 * A shared no-op profile callback that discards every ProfileDto it receives.
 */
package app.profile

import cloud.fenvatia.notifyme.api.model.editprofile.ProfileDto

object IgnoreProfileLambda: (ProfileDto) -> Unit {
    override fun invoke(it: ProfileDto) = Unit
}
