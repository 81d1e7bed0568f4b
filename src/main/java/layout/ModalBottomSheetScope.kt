// Invented name of the receiver of material3's ModalBottomSheet content: androidx.compose.foundation.layout.ColumnScope.
package layout

typealias ModalBottomSheetScope = androidx.compose.foundation.layout.ColumnScope
