// R8 name of androidx.compose.material3.SnackbarData; its member `a` (getVisuals) is in kotlin/ComposeUiNames.kt.
package Y

typealias C3_2 = androidx.compose.material3.SnackbarData
