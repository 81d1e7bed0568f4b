package app.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

// Stands for Compose foundation's internal TextLinkScope: the text, the last layout result made for it,
// and the callbacks registered while they are composed.
class ListenerSet(@JvmField val text: Any?) {
    @JvmField val layoutResult: MutableState<Any?> = mutableStateOf(null)
    @JvmField val listeners: MutableList<Any?> = mutableStateListOf()
}
