/*
 * Picks the entry screen's destination at creation. It holds three live-data events carrying a
 * Unit result, and the constructor sets only home or login.
 */
package app.entry

import app.core.BaseViewModel
import app.core.ResultWrapper
import androidx.lifecycle.T_2
import androidx.lifecycle.i
import auth.AuthStore

class EntryViewModel(
    val deepLinkController: ParserHolder,
    val authStore: AuthStore,
) : BaseViewModel() {
    val loginEvent =
        T_2<ResultWrapper<Unit>>()
    val homeEvent =
        T_2<ResultWrapper<Unit>>()
    val pendingEvent =
        T_2<ResultWrapper<Unit>>()

    /**
     * Home needs both a logged-in user and an enabled access state; if either is missing, the
     * login event is set.
     */
    init {
        if (
            authStore.isLoggedIn()
            &&
            authStore.accessState.value.enabled
        ) {
            homeEvent.i(
                ResultWrapper(Unit)
            )
        } else {
            loginEvent.i(
                ResultWrapper(Unit),
            )
        }
    }
}
