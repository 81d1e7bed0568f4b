// Invented name of androidx.compose.ui.graphics.ColorFilter.
package loginFragmentInjector

typealias ShapeValue = androidx.compose.ui.graphics.ColorFilter
