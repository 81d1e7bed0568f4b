/*
 * Carries a snackbar's title, description and error state, while its SnackbarVisuals members are
 * fixed: Short duration, no action label and no dismiss action. equals, hashCode and toString each
 * cover all seven properties in the same order. As a result, two instances with the same title,
 * description and isError are equal and hash alike.
 */
package app.notify.ui2

import app.helper.CommonHelpers
import app.ui.actions2.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

class SnackViewModel(
    override val title: String,
    override val description: String,
    override val isError: Boolean,
) : SnackbarVisuals, SnackContent {
    /**
     * This value is the same constant for every instance, so it never tells two snacks apart in
     * equals or hashCode.
     */
    override val message: String = ""
    override val duration: SnackbarDuration = SnackbarDuration.Short
    override val actionLabel: String? = null
    override val withDismissAction: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnackViewModel) return false
        val that: SnackViewModel = other
        if (this.message != that.message) return false
        if (duration != that.duration) return false
        if (actionLabel != that.actionLabel) return false
        if (withDismissAction != that.withDismissAction) return false
        if (isError != that.isError) return false
        if (title != that.title) return false
        return if (description == that.description) true else false
    }

    /**
     * Each step adds the next property to the running total and multiplies by 31; title is folded
     * in through CommonHelpers.hashStringMix, and description's hash is added last. Any property
     * added to equals must be added here too, so that equal objects keep equal hashes.
     */
    override fun hashCode(): Int {
        val iHashCode = this.message.hashCode() * 31
        val iHashCode2 = (duration.hashCode() + iHashCode) * 31
        val iHashCode3 = (iHashCode2 + (actionLabel?.hashCode() ?: 0)) * 31
        val i = (iHashCode3 + (if (withDismissAction) 1 else 0)) * 31
        val i2 = CommonHelpers.hashStringMix((i + (if (isError) 1 else 0)) * 31, 31, title)
        return description.hashCode() + i2
    }

    override fun toString(): String {
        val sb = StringBuilder("SnackViewModel(message=").append(this.message)
            .append(", duration=")
            .append(this.duration)
            .append(", actionLabel=")
            .append(this.actionLabel)
            .append(", withDismissAction=")
            .append(this.withDismissAction)
            .append(", isError=")
            .append(this.isError)
            .append(", title=")
            .append(this.title)
            .append(", description=")
        sb.append(this.description)
        sb.append(")")
        return sb.toString()
    }
}
