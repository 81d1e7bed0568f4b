// Invented name of androidx.compose.ui.res.StringResources_androidKt (see resources.StringResources).
package strings

typealias StringResources = resources.StringResources
