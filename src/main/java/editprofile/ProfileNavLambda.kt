/*
 * Handles back and open-screen navigation for edit profile. Kind 0 pops the navigator or finishes
 * the activity. Kind 1 opens edit-email and any other kind opens edit-phone, each after sending
 * the matching opened event.
 */
package editprofile

import D2.I_2
import D2.b_2
import D2.g
import D2.n
import D2.o
import D2.q
import app.account.EditProfileEvents
import app.account.ProfileRoute
import cloud.fenvatia.presentation.profile.ui.editprofile.EditProfileFragment

class ProfileNavLambda(
    private val fragment: EditProfileFragment,
    private val navigator: I_2,
    private val kind: Int,
) : () -> kotlin.Any {
    /**
     * Two-argument form always builds the back handler, kind 0.
     */
    constructor(
        navigator: I_2,
        fragment: EditProfileFragment,
    ) : this(fragment, navigator, 0)

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // If g() returns null, the code skips the hierarchy check and finishes the
                // activity.
                if (navigator.g() != null) {
                    // Pop back unless the main route is part of the current destination's hierarchy
                    if (generateSequence(navigator.g(), b_2.m).none {
                            it.n == ProfileRoute.MAIN.value
                        }
                    ) {
                        navigator.q()
                        return Unit
                    }
                }

                // Reached when there is no current destination, or when the main route is in its
                // hierarchy.
                fragment.activity?.finish()
                return Unit
            }
            1 -> {
                fragment.viewModel.sendEvent(EditProfileEvents.EDIT_EMAIL_OPENED)
                // The opened event is sent before navigation begins.
                navigator.o(ProfileRoute.EDIT_EMAIL.value, null, 6)
                return Unit
            }
            else -> {
                fragment.viewModel.sendEvent(EditProfileEvents.EDIT_PHONE_OPENED)
                navigator.o(ProfileRoute.EDIT_PHONE.value, null, 6)
                return Unit
            }
        }
    }
}
