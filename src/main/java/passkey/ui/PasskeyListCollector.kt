/*
 * Pairs the fragment's view model with credential creation. It builds one
 * CredentialCreationCoroutine for the fragment and view, then passes it to Ke.s_2.h with the view
 * model's options channel wrapped in f0_2. The scope argument is not used.
 */
package passkey.ui

import Ke.f0_2
import Ke.l0_2
import androidx.compose.ui.platform.ComposeView
import cloud.fenvatia.presentation.passkey.ui.PasskeyListFragment
import kotlinx.coroutines.CoroutineScope

class PasskeyListCollector(private val fragment: PasskeyListFragment, private val composeView: ComposeView) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val optionsChannel: l0_2 = PasskeyListFragment.getViewModel(fragment).optionsChannel
        // Every emitted creation option starts a credential creation
        Ke.s_2.h(f0_2(optionsChannel), CredentialCreationCoroutine(fragment, composeView))
    }
}
