package passkey.ui

import cloud.fenvatia.presentation.passkey.ui.PasskeyListFragment

/**
 * UI callbacks and small fragment actions used by the passkey screen.
 */
internal class FragmentActionLambda(
    private val fragment: PasskeyListFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Finishes the host activity.
                fragment.activity?.finish()
                Unit
            }

            1 -> {
                // Clears the pending dialog.
                PasskeyListFragment.getViewModel(fragment).uiState.dialog.value = null
                Unit
            }

            2 -> {
                // Access: reads the fragment instance.
                fragment
            }

            else -> {
                // Access: exposes the view-model factory.
                fragment.vmFactory
            }
        }
    }
}
