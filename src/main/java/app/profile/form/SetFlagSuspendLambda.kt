package app.profile.form

import He.G_2
import a0.j0_2
import editprofile.ProfileActionLambda

/** Suspend lambda that sets a flag state to true and then runs a follow-up callback. */
class SetFlagSuspendLambda(
    @JvmField val flag: j0_2<Boolean>,
    @JvmField val onDone: ProfileActionLambda,
) : suspend (G_2) -> Unit {

    override suspend fun invoke(p1: G_2) {
        flag.value = true
        onDone.invoke()
    }
}
