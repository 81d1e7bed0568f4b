// R8 name of androidx.compose.foundation.layout.PaddingValues.
package G

typealias Y_2 = androidx.compose.foundation.layout.PaddingValues
