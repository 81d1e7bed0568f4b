/*
 * Renders one notification subscription as a list row and tells the diffing adapter when rows
 * match. bindContent fills in the logo, name, description, channel icon and mute icon. It wires
 * logo and name clicks to the place details screen and the edit icon to the supplied listener.
 * Identity is the subscription id, content equality compares the displayed fields and flags, and
 * recycling resets the logo to its placeholder.
 */
package app.place.search

import android.os.Bundle
import android.widget.TextView
import app.channel.ChannelIcons
import app.common.ImageHelper
import app.common.ImageOptions
import app.delegate.AdapterPayload
import app.domain.NotificationSubscription
import app.payload.ChangePayloads
import app.recycler.AdapterItem
import app.recycler.ItemViewHolder
import app.ui.actions3.ActionClickListener
import app.ui.search.hide
import app.ui.search.show
import cloud.fenvatia.notifyme.R
import app.ui.binding.ProfileBaseBinding

class SubscriptionItem(
    val subscription: NotificationSubscription,
    val moreClickListener: ActionClickListener
) : AdapterItem {
    override val layoutResId: Int
        get() = R.layout.item_federated_subscription

    override fun isSameItem(other: Any): Boolean {
        // Rows with the same subscription id are the same item even when other fields differ;
        // hasSameContent then decides whether the content changed.
        return (other is SubscriptionItem && subscription.id == other.subscription.id)
    }

    /**
     * Holders whose binding is not a ProfileBaseBinding are left untouched.
     */
    override fun bindContent(holder: ItemViewHolder) {

        (holder.binding as? ProfileBaseBinding).let { binding ->
            if (binding == null) return@let
            val imageView = binding.imageSubscriptionLogo
            ImageHelper.loadImageWithFallback(
                imageView,
                subscription.logoUrl,
                R.drawable.ic_making_tea_cup_carry_1,
                36
            )

            imageView.setOnClickListener(PlaceDetailsClickListener(this, 0))

            val emailTextView: TextView = binding.emailText
            // emailText shows the subscription name and nameText shows the description.
            emailTextView.text = subscription.name
            emailTextView.setOnClickListener(PlaceDetailsClickListener(this,1))

            val nameTextView: TextView = binding.nameText
            nameTextView.text = subscription.description
            // Channel icon is shown only when the preferred channel maps to a drawable
            subscription.iconRes?.let { ChannelIcons.iconResOf(it) }?.let {
                binding.channelImage.show()
                binding.channelImage.setImageResource(it.toInt())
            } ?: binding.channelImage.hide()
            binding.editIcon.setOnClickListener(moreClickListener)
            val muteIcon = binding.ivMoon
            // The moon icon shows when the subscription is muted or can be muted; for example,
            // isMuted false with canMute true still shows it, and only both false hides it.
            if (subscription.isMuted) {
                muteIcon.show()
            } else if (subscription.canMute) {
                muteIcon.show()
            } else {
                muteIcon.hide()
            }
        }
    }

    override fun onBindPayloads(payload: AdapterPayload, holder: ItemViewHolder) {}
    override fun onViewAttached(holder: ItemViewHolder) {}
    override fun onViewDetached(holder: ItemViewHolder) {}
    override fun onViewRecycled(holder: ItemViewHolder) {
        (holder.binding as? ProfileBaseBinding).let { binding ->
            if (binding == null) return@let
            // A reused holder shows the placeholder rather than the previous row's logo until the
            // next load.
            ImageOptions.clearAndSetDrawable(binding.imageSubscriptionLogo, R.drawable.ic_making_tea_cup_carry_1)
        }
    }

    override fun hasSameContent(other: Any): Boolean {
        // Equal content needs the same id, logo URL, name, description, canMute, isPinned,
        // isSilent and isMuted; fields outside this list are not compared.
        return if (other is SubscriptionItem && this.subscription.id == other.subscription.id && this.subscription.logoUrl == other.subscription.logoUrl && this.subscription.name == other.subscription.name && this.subscription.description == other.subscription.description && this.subscription.canMute == other.subscription.canMute && this.subscription.isPinned == other.subscription.isPinned && this.subscription.isSilent == other.subscription.isSilent && this.subscription.isMuted == other.subscription.isMuted) {
            true
        } else false
    }

    override fun getChangePayload(other: Any?): Bundle? {
        // The payload is built by ChangePayloads from the other item alone.
        return ChangePayloads.createBundle(other)
    }
}
