// Invented name of androidx.compose.material3.TextKt as the lowered callers call it: the same Text / text as
// app.ui.actions2.TextComposable.
package material

typealias Texts = app.ui.actions2.TextComposable
