// R8 names of androidx.compose.ui.semantics.SemanticsPropertiesKt's setters in their static form: setText is
// setContentDescription, setLevel setRole with the role's number (0 Button .. 5 Image, 6 DropdownList).
@file:JvmName("SemanticsSetters")

package gsonProvider

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

fun setText(scope: SemanticsScope, value: String) {
    scope.contentDescription = value
}

fun setLevel(scope: SemanticsScope, role: Int) {
    scope.role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[role]
}
