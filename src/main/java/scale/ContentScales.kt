// Invented name of androidx.compose.ui.layout.ContentScale (its companion's scales: Crop, Fit, ...).
package scale

typealias ContentScales = androidx.compose.ui.layout.ContentScale
