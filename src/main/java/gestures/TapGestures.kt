// Stands for foundation's detectTapGestures in R8's default-argument form: the callbacks that [default] marks are left
// out (bit 0 onDoubleTap, bit 1 onLongPress, bit 2 onPress), onTap is given.
package gestures

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun collectInto(scope: PointerInputScope, onDoubleTap: Function1<Any?, Any?>?, onTap: Function1<Any?, Any?>, default: Int) =
    scope.detectTapGestures(
        onDoubleTap = if (default and 1 == 0 && onDoubleTap != null) { offset: Offset -> onDoubleTap(offset); Unit } else null,
        onTap = { onTap(it) },
    )
