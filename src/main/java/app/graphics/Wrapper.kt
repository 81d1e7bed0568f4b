package app.graphics

/** A colour packed in a Long as UiEventLambda's last branch hands it on (Compose's Color value); [DEFAULT]: unspecified. */
class Wrapper(@JvmField val value: Long) {
    companion object {
        @JvmField val DEFAULT: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
    }
}
