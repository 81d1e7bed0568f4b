/*
 * Suspends while calling expand() on the held RatingController, ignoring the scope argument.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.compose2

import He.G_2
import app.ui.actions2.RatingController

class ExpandSheetSuspend(val sheetState: RatingController) {
    suspend operator fun invoke(scope: G_2) {
        sheetState.expand()
    }
}
