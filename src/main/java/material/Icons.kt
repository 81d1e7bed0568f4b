// Invented name of material3's IconKt: Icon(painter | imageVector, ...) as app.ui.actions2.IconButtonLabel runs it.
package material

typealias Icons = app.ui.actions2.IconButtonLabel
