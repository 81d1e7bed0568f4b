// R8 name of rememberScrollState's init lambda: { ScrollState(initial) }.
package B

import androidx.compose.foundation.ScrollState

class I0(private val initial: Int) : () -> ScrollState {
    override fun invoke() = ScrollState(initial)
}
