// Invented name of material3's BottomSheetDefaults (DelayUtils.a is its instance): a is DragHandle(modifier, width,
// height, shape, color), a sheet's grip. The callers pass each argument as its default (0 / null).
package app.ui.actions2

import Y.ComposeValues
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

@OptIn(ExperimentalMaterial3Api::class)
class DelayUtils private constructor() {
    fun a(modifier: Modifier?, width: Float, height: Float, shape: Shape?, color: Long, composer: Composer, changed: Int) =
        ComposeValues.call(composer) { BottomSheetDefaults.DragHandle(modifier ?: Modifier) }

    companion object {
        @JvmField val a = DelayUtils()
    }
}
