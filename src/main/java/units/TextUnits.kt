// Invented name of androidx.compose.ui.unit.TextUnitKt: sp(value) as the packed JVM value the lowered callers pass on
// (unit type 1 = sp in bits 32-39, the float in the low 32 bits; read back by Y.ComposeValues.textUnit).
package units

object TextUnits {
    @JvmStatic fun sp(value: Int): Long = 0x100000000L or (value.toFloat().toBits().toLong() and 0xFFFFFFFFL)
}
