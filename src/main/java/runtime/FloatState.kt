// Invented name of androidx.compose.runtime.MutableFloatState.
package runtime

typealias FloatState = androidx.compose.runtime.MutableFloatState

// the JVM setter of floatValue, as lowered callers write it
fun FloatState.setFloatValue(value: Float) {
    floatValue = value
}
