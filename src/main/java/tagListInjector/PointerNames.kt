// Invented names of androidx.compose.ui.input.pointer's types: SnapshotState is PointerEvent, Dispatchers is
// PointerEventPass, InputScope is PointerInputScope, EventFlags.has(type, code) tells whether a PointerEventType is the one of that code
// (0 Unknown, 1 Press, 2 Release, 3 Move, 4 Enter, 5 Exit, 6 Scroll).
package tagListInjector

import androidx.compose.ui.input.pointer.PointerEventType

typealias SnapshotState = androidx.compose.ui.input.pointer.PointerEvent

typealias Dispatchers = androidx.compose.ui.input.pointer.PointerEventPass

typealias InputScope = androidx.compose.ui.input.pointer.PointerInputScope

object EventFlags {
    private val types = listOf(
        PointerEventType.Unknown, PointerEventType.Press, PointerEventType.Release, PointerEventType.Move,
        PointerEventType.Enter, PointerEventType.Exit, PointerEventType.Scroll,
    )

    @JvmStatic fun has(type: PointerEventType, code: Int): Boolean = types.getOrNull(code) == type
}
