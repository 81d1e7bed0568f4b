// Invented name of androidx.compose.ui.geometry.Size's packed-value helpers (see geometry.OffsetValue).
package socialLoginInjector

typealias OffsetValue = geometry.OffsetValue
