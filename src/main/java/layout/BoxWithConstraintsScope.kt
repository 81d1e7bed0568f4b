// Invented name of androidx.compose.foundation.layout.BoxWithConstraintsScope.
package layout

typealias BoxWithConstraintsScope = androidx.compose.foundation.layout.BoxWithConstraintsScope
