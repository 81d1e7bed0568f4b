// Invented name of androidx.compose.foundation.Indication (what LocalIndication provides: the click ripple).
package app.compose.lambdas

typealias IndicationFactory = androidx.compose.foundation.Indication
