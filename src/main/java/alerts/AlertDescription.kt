package alerts

data class AlertDescription(
    val title: CharSequence?,
    val subtitle: CharSequence,
    val actionText: CharSequence? = "",
    val action: () -> Any? = ActionFactory.NO_ACTION
)
