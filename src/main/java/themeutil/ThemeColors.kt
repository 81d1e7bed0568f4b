// Invented name of androidx.compose.ui.res.ColorResources_androidKt (see colors.ColorResources).
package themeutil

typealias ThemeColors = colors.ColorResources
