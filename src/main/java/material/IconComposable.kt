// Invented name of material3's IconKt: icon(painter, ...) as app.ui.actions2.IconButtonLabel runs it.
package material

typealias IconComposable = app.ui.actions2.IconButtonLabel
