// Offset's packed value (internal in Compose), as this package's lambdas read it: see geometry.packedValue.
package app.compose.modifier

import androidx.compose.ui.geometry.Offset
import geometry.packedValue as packed

internal val Offset.packedValue: Long get() = packed
