package app.flows

import kotlinx.coroutines.flow.MutableStateFlow

// R8 name of kotlinx.coroutines.flow.MutableStateFlow.setValue, as the place details flows call it.
fun <T> MutableStateFlow<T>.k(value: T) {
    this.value = value
}
