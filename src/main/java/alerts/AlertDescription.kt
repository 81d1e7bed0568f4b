package alerts

data class AlertDescription(
    val title: CharSequence?,
    val subtitle: CharSequence,
    val actionText: CharSequence? = "",
    val action: () -> Any? = ActionFactory.NO_ACTION
) {
    /** The form ErrorViewStateMapper calls: [action] is the action's text, [actionLambda] what it does. */
    constructor(title: CharSequence?, subtitle: CharSequence, action: String, actionLambda: () -> Any?) :
        this(title = title, subtitle = subtitle, actionText = action, action = actionLambda)
}
