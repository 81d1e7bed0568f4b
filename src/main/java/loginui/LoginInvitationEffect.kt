/*
 * Suspend effect that reads the navigation action stored in the host activity's intent extras and
 * reacts in two independent steps. First, an InvalidLoginToken whose error is an AppError is
 * mapped through the navigator's error mapper, and the message is passed to a dispatcher built
 * from the scope, dialog repository and fragment. Second, a ToAuth whose relay action is a
 * PlaceInvitation binds the invitation's referral into a callback built from ReferralTextFactory
 * and the navigator's LocalizedStrings.getString, invokes it, and then sets the form's login
 * method to match the invitation type.
 */
package loginui

import authnav.AuthNavigatorImpl
import authnav.ReferralTextFactory
import coroutines.CoroutineScope
import app.dispatch.LambdaDispatcher
import funcref.FlowableFunctionRef
import app.playback.ui.AudioListener
import partial.Partials
import scopes.ScreenScope
import app.feed.click.LocalizedStrings
import app.ui.actions2.DialogRepository
import uikit.ActionClickListener
import cloud.fenvatia.notifyme.api.model.AppError
import cloud.fenvatia.notifyme.base.navigation.to.InvalidLoginToken
import cloud.fenvatia.notifyme.base.navigation.to.PlaceInvitation
import cloud.fenvatia.notifyme.base.navigation.to.ToAuth
import cloud.fenvatia.presentation.auth.ui.login.LoginFragment

class LoginInvitationEffect(
    private val fragment: LoginFragment,
    private val stateHolder: ScreenScope,
    private val repository: DialogRepository,
    private val viewModel: LoginFormState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val disposableField = fragment.navigator()
        val intent = fragment.requireActivity().intent
        val composable =
            LambdaDispatcher(stateHolder, repository, fragment, 18)

        // This cast throws ClassCastException if the navigator is not an AuthNavigatorImpl.
        val disposableField1 = disposableField as AuthNavigatorImpl
        val findInvitation =
            intent.extras?.get("NOTIFYME_NAV_ACTION_KEY") as? InvalidLoginToken

        if (findInvitation != null) {
            val error = findInvitation.error
            if (error is AppError) {
                // Only AppError values are mapped and shown; any other error is ignored.
                composable.invoke(disposableField1.errorMapper.map(error).message)
            }
        }

        // The navigator and intent are read again, so the second step runs whether or not the
        // first one matched.
        val disposableField2 = fragment.navigator()
        val intent2 = fragment.requireActivity().intent
        val stateLoginFieldUpdater = LoginFieldUpdater(viewModel, 0)
        val disposableField3 = disposableField2 as AuthNavigatorImpl
        val findInvitation2 =
            intent2.extras?.get("NOTIFYME_NAV_ACTION_KEY") as? ToAuth
        val relayNavAction = findInvitation2?.relayNavAction

        if (relayNavAction is PlaceInvitation) {
            val invitationWasApplied = ReferralTextFactory.instance
            val disposableField4 = ActionClickListener(
                9,
                2132017234,
                invitationWasApplied
            )
            val disposableField5 =
                FlowableFunctionRef(2, disposableField3.strings, LocalizedStrings::class.java, "getString", "getString(I[Ljava/lang/Object;)Ljava/lang/String;", 0, 3)
            val snackViewModel =
                AudioListener(disposableField4, disposableField5, 0)
            Partials.bind(snackViewModel, relayNavAction.referral).invoke()
            // Type EMAIL sets isEmailMethod to true; any other type sets it to false, which
            // selects the phone fields in the form checks.
            stateLoginFieldUpdater(if (relayNavAction.type == PlaceInvitation.Type.EMAIL) true else false)
        }
    }
}
