// R8 name of material3's SheetState (androidx.compose.material3.SheetState); b() = hide().
package app.ui.actions2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
typealias RatingController = SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun RatingController.b() = hide()
