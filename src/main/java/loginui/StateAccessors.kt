package loginui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// The state holders' accessors under their JVM names, as the sign-in form's lambdas call them.
internal fun <T> State<T>.getValue(): T = value

internal fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
