// Invented name of androidx.compose.foundation.layout.RowScope, the receiver of a button's content.
package layout

typealias ButtonScope = androidx.compose.foundation.layout.RowScope
