// R8 name of androidx.compose.material3.Typography; its fields (a..o, in declaration order) are in kotlin/ComposeUiNames.kt.
package Y

typealias A4_2 = androidx.compose.material3.Typography
