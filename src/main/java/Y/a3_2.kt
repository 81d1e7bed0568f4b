// R8 name of androidx.compose.material3.Shapes; its fields (a..e, in declaration order) are in kotlin/ComposeUiNames.kt.
package Y

typealias a3_2 = androidx.compose.material3.Shapes
