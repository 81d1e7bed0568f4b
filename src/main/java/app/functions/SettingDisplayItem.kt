/*
 * Binds one settings row into AvatarRowBaseBinding. It applies clickability, listener, title,
 * color, icon and badge, then shows the status either as plain count text or as subtitle plus
 * icon.
 */
package app.functions

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import app.extensions.setClickableState
import app.recycler.RecyclerItem
import app.ui.binding.AvatarRowBaseBinding
import cloud.fenvatia.notifyme.R

data class SettingDisplayItem(
    val itemTitleText: String,
    val itemTitleColor: Int,
    val itemIcon: Drawable?,
    val onClickListener: View.OnClickListener?,
    val index: Int,
    val statusText: String?,
    val hasBadge: Boolean,
    val isClickable: Boolean
) : RecyclerItem<AvatarRowBaseBinding> {
    override val lifecycleRegistry = LifecycleRegistry(this)

    override fun getLayoutId() = R.layout.avatar_row_base

    /**
     * Rows count as the same item when their index matches, whatever their other fields hold.
     */
    override fun isItemSame(other: Any) = other is SettingDisplayItem && other.index == index

    override fun onBindingCreated(binding: AvatarRowBaseBinding) {
    }

    override fun bindBinding(binding: AvatarRowBaseBinding) {
        val view = binding.rootSettingButton
        view.setClickableState(isClickable)
        val clickListener = onClickListener
        binding.rootSettingButton.setOnClickListener(clickListener)

        itemTitleText.let { title ->
            if (title.isNotEmpty()) binding.titleText.text = title
        }

        // Color.WHITE means no override, so the layout's own text color stays.
        itemTitleColor.takeIf { it != Color.WHITE }?.let { binding.titleText.setTextColor(it) }

        itemIcon?.let { icon -> binding.avatarBadge.setImageDrawable(icon) }

        val bindingBadge = binding.avatarImage
        // hasBadge toggles avatarImage, while the icon goes into avatarBadge.
        if (hasBadge) bindingBadge.visibility = View.VISIBLE
        else if (!hasBadge) bindingBadge.visibility = View.GONE

        with(binding) {
            statusText?.takeIf { it.isNotEmpty() }?.let {
                val pattern = "^([0-9]+\\.)([0-9]+\\.)([0-9]+)(\\.)?([0-9]+)?(\\.-)?(\\w*)?".toRegex()

                // A version-like status is shown as plain text and makes the row non-clickable
                if (statusText!!.matches(pattern) || statusText == "No versionName") {
                    iconImage.visibility = View.GONE
                    subtitleText.visibility = View.GONE
                    countText.visibility = View.VISIBLE
                    countText.text = it
                    // Runs after the earlier setClickableState(isClickable), so a version row is
                    // never clickable even when isClickable is true.
                    rootSettingButton.setClickableState(false)

                } else {
                    // Any other non-empty status becomes a subtitle, and the count text is hidden.
                    iconImage.visibility = View.VISIBLE
                    subtitleText.visibility = View.VISIBLE
                    subtitleText.text = statusText
                    countText.visibility = View.GONE
                }
            } ?: run {
                // For a null or empty status, countText visibility is left as it was.
                iconImage.visibility = View.GONE
                subtitleText.visibility = View.GONE
            }
        }
    }
}
