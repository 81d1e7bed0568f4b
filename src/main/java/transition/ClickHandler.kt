package transition

/** A clickable text's onClick(offset) that runs [action] wherever the text is clicked (kind 2: "resend code"). */
class ClickHandler(val action: () -> Unit, val kind: Int) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        action()
    }
}
