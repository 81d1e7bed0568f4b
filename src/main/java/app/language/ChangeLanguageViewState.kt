package app.language

data class ChangeLanguageViewState(
    val title: String,
    val contentItemViews: ArrayList<Any>,
) {
    // The alert state is never set here, so it always counts as null
    override fun hashCode(): Int = (title.hashCode() * 31 + contentItemViews.hashCode()) * 31

    override fun toString(): String =
        "ChangeLanguageViewState(title=$title, contentItemViews=$contentItemViews, alertViewState=null)"
}
