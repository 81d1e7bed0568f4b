package app.profile.form

import app.account.EditProfileState
import kotlin.jvm.internal.Lambda

/**
 * Writes an entered value into one text field of an [EditProfileState]; [kind]
 * selects which field is set.
 */
class FieldSetterLambda(
    @JvmField val state: EditProfileState,
    @JvmField val kind: Int,
) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(p1: String) {
        when (kind) {
            Primary -> state.primaryInput.value = p1
            Company -> state.company.value = p1
            Job -> state.jobTitle.value = p1
            else -> state.secondaryInput.value = p1
        }
    }

    companion object {
        const val Primary = 0
        const val Company = 1
        const val Job = 2
        const val Secondary = 3
    }
}
