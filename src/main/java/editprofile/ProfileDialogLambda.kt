/*
 * Draws one edit-profile sub-screen, chosen by kind: main form, email, phone, or OTP. For the
 * chosen screen it builds a back callback from the navigator and a ProfileActionLambda with the
 * matching action. Phone and OTP also get a ProfileCallbackLambda. All of these go, with the
 * shared state and the composer, to the screen's content function. The destination and the
 * incoming int are not read.
 */
package editprofile

import D2.I_2
import D2.k_2
import D2.q_2
import a0.K_2
import a0.m
import app.account.EditProfileEvents
import app.account.EditProfileState
import app.account.ProfileSignal
import cloud.fenvatia.presentation.profile.ui.editprofile.EditProfileFragment
import profileemail.CardContent
import profilemain.MainFormScreen
import profileotp.CursorUtil
import profilephone.CompletableZipper

class ProfileDialogLambda(
    private val state: EditProfileState,
    private val navigator: I_2,
    private val fragment: EditProfileFragment,
    private val kind: Int,
) : (k_2, m, Int) -> Unit {
    /**
     * Same constructor with navigator and fragment swapped, so callers can pass them in either
     * order.
     */
    constructor(
        state: EditProfileState,
        fragment: EditProfileFragment,
        navigator: I_2,
        kind: Int,
    ) : this(state, navigator, fragment, kind)

    override fun invoke(
        destination: k_2,
        composer: m,
        i: Int,
    ) {
        // Mapping, traced: kind 2 uses back code 14, action 7 and callback 0. Kind 1 uses 13 and
        // action 6. Kind 0 uses 12 and action 5. Any other kind uses 15, action 8 and callback 1.
        when (kind) {
            2 -> {
                val back =
                    q_2(
                        navigator,
                        14,
                    )
                // This local i hides the invoke parameter i for the rest of the branch.
                val i =
                    ProfileActionLambda(
                        fragment,
                        7,
                    )
                val function =
                    ProfileCallbackLambda(
                        fragment,
                        0,
                    )
                // Here the constant 8 comes first and the composer third. The email and main
                // screens take 8 last, after the composer.
                CompletableZipper.zipper(
                    8,
                    back,
                    composer,
                    i,
                    function,
                    state,
                )
                return
            }
            1 -> {
                val back =
                    q_2(
                        navigator,
                        13,
                    )
                val i =
                    ProfileActionLambda(
                        fragment,
                        6,
                    )
                CardContent.content(
                    state,
                    back,
                    i,
                    composer,
                    8,
                )
                return
            }
            0 -> {
                // The block given to K_2.d sends MAIN_SCREEN_SHOWN. It is keyed on Unit.
                K_2.d(
                    composer,
                    Unit,
                ) {
                    fragment.viewModel.sendEvent(EditProfileEvents.MAIN_SCREEN_SHOWN)
                }
                val back =
                    q_2(
                        navigator,
                        12,
                    )
                val i =
                    ProfileActionLambda(
                        fragment,
                        5,
                    )
                // Kind 5 makes the main screen's action send MAIN_SCREEN_ACTION.
                MainFormScreen.content(
                    state,
                    back,
                    i,
                    composer,
                    8,
                )
                return
            }
            else -> {
                K_2.d(
                    composer,
                    Unit,
                ) {
                    // The OTP branch sends the ProfileSignal object instead of an
                    // EditProfileEvents value.
                    fragment.viewModel.sendEvent(ProfileSignal)
                }
                val back =
                    q_2(
                        navigator,
                        15,
                    )
                val i =
                    ProfileActionLambda(
                        fragment,
                        8,
                    )
                // Callback kind 1 sends CheckOtp only when its boolean argument is true.
                val function =
                    ProfileCallbackLambda(
                        fragment,
                        1,
                    )
                CursorUtil.content(
                    8,
                    back,
                    composer,
                    i,
                    function,
                    state,
                )
                return
            }
        }
    }
}
