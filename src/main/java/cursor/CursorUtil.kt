// Invented name of androidx.core.util.Preconditions as app.helper.CommonHelpers.validateAll calls it: validate is
// checkArgumentNonnegative.
package cursor

import androidx.core.util.Preconditions

object CursorUtil {
    @JvmStatic
    fun validate(value: Int): Int = Preconditions.checkArgumentNonnegative(value)
}
