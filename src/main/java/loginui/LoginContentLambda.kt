/*
 * Restartable composable lambda that calls either LoginFragment.Content or LoginFragment.Screen
 * with the same fragment, scope, form state and dialog repository. The choice is fixed when the
 * object is built: switchId 0 selects Content and any other value selects Screen.
 */
package loginui

import cloud.fenvatia.presentation.auth.ui.login.LoginFragment
import runtime.ComposeHelpers
import runtime.Composer
import scopes.ScreenScope
import app.ui.actions2.DialogRepository

class LoginContentLambda private constructor(
    private val switchId: Int,
    private val fragment: LoginFragment,
    private val viewModel: ScreenScope,
    private val stateHolder: DialogRepository,
    private val repository: LoginFormState,
    private val flags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Taking the view model before the form state selects Content, switchId 0.
     */
    constructor(
        fragment: LoginFragment,
        viewModel: ScreenScope,
        stateHolder: DialogRepository,
        repository: LoginFormState,
        flags: Int
    ) : this(0, fragment, viewModel, stateHolder, repository, flags)

    /**
     * Taking the form state right after the fragment selects Screen, switchId 1; the two overloads
     * differ only in parameter order.
     */
    constructor(
        fragment: LoginFragment,
        repository: LoginFormState,
        viewModel: ScreenScope,
        stateHolder: DialogRepository,
        flags: Int
    ) : this(1, fragment, viewModel, stateHolder, repository, flags)

    override fun invoke(p1: Composer, p2: Int) {
        when (switchId) {
            // Both branches set the lowest bit of flags before passing it through
            // updateChangedFlags and hand over the Composer given as p1.
            0 -> LoginFragment.Content(
                ComposeHelpers.updateChangedFlags(flags or 1),
                viewModel,
                repository,
                stateHolder,
                p1,
                fragment
            )
            else -> LoginFragment.Screen(
                ComposeHelpers.updateChangedFlags(flags or 1),
                viewModel,
                repository,
                stateHolder,
                p1,
                fragment
            )
        }
    }
}
