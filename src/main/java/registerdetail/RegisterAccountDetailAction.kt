package registerdetail

/** The account details screen's submit intent: its TalsaViaStateStore submits the form for any intent but SetupIntent. */
object RegisterAccountDetailAction {
    /** This object under the name the lowered callers read it by. */
    val INSTANCE: RegisterAccountDetailAction get() = this
}
