package selection

/** An option row's click (kind 0: the row, 1: its radio button): hands [option] to [onSelect]. */
class OptionSelect(val kind: Int, val option: String, val onSelect: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        onSelect(option)
    }
}
