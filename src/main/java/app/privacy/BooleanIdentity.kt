package app.privacy

val BooleanIdentity: (Boolean) -> Boolean = {
    it
}
