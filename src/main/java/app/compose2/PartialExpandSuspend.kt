package app.compose2

import He.G_2
import Y.i3_2
import app.ui.actions2.RatingController

class PartialExpandSuspend(val sheetState: RatingController) {
    suspend operator fun invoke(scope: G_2) {
        val presentStates = sheetState.c.d().a
        val preferred = i3_2.PartiallyExpanded

        // Falls back to Expanded when PartiallyExpanded is not among the sheet's states.
        val target =
            if (!presentStates.containsKey(preferred)) {
                i3_2.Expanded
            } else {
                preferred
            }

        sheetState.a(target)
    }
}
