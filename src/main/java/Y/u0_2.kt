// R8 name of androidx.compose.material3.ColorScheme; its fields (a..J, in declaration order) are in kotlin/ComposeUiNames.kt.
package Y

typealias u0_2 = androidx.compose.material3.ColorScheme
