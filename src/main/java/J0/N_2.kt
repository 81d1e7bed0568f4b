// R8 name of androidx.compose.ui.layout.MeasurePolicy: c = measure, the constraints as their packed Long.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package J0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

interface N_2 : MeasurePolicy {
    /**
     * Gets the constraints as Constraints.value, the packed Long. An implementer rebuilds them
     * with Constraints(constraints) before reading their bounds.
     */
    fun c(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult

    /**
     * Passes its own receiver scope and the packed value to c, so implementers override only c.
     */
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        c(this, measurables, constraints.value)
}
