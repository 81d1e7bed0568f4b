/*
 * Data for one prompt: code, text, a changeable action, and optional dismiss, persist and badge
 * settings.
 */
package app.feed.mapper

class PromptItem(
    val code: Int,
    val title: String,
    val desc: String,
    var action: ActionType,
    val dismissible: Boolean = false,
    val persistent: Boolean = false,
    val badgeCount: Int? = null
)
