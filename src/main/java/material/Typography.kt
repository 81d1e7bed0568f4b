// Invented name of androidx.compose.material3.Typography.
package material

typealias Typography = androidx.compose.material3.Typography
