// Invented name of androidx.compose.ui.graphics' Color(Long) (an ARGB colour given as a Long).
@file:JvmName("ColorOfKt")

package graphics

import androidx.compose.ui.graphics.Color

fun colorOf(argb: Long): Color = Color(argb)
