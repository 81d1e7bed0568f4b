// R8 name of androidx.compose.foundation.IndicationKt: a is LocalIndication (the click ripple of the theme).
package androidx.compose.foundation

object e_2 {
    @JvmField val a = LocalIndication
}
