// Invented name of androidx.compose.material3.TextKt as app.ui.actions2.TextComposable runs it (text(String, ...)).
package material

typealias TextComposables = app.ui.actions2.TextComposable
