// Invented name of androidx.compose.runtime.MutableState (mutableStateOf's result), used raw (see runtime.MutableValue).
package state

typealias MutableValue = runtime.MutableValue
