/*
 * Carries an optional action, a message and whether the action succeeded.
 */
package app.common

data class ActionModel(
    val action: ActionData?,
    val message: String,
    val isSuccess: Boolean
)
