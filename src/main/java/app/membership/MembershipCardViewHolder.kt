/*
 * View holder for one membership card row. It takes its views from an EventItemBinding and casts
 * each one to a concrete widget type once, at construction. Taps on the card's root layout go to
 * an ActionClickListener built from the code 21, the adapter and this holder.
 */
package app.membership

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import app.delegate.BaseViewHolder
import app.ui.actions3.ActionClickListener
import app.ui.binding.EventItemBinding

import de.hdodenhof.circleimageview.CircleImageView

class MembershipCardViewHolder(
  adapter: MembershipCardAdapter,
  binding: EventItemBinding,
) : BaseViewHolder(binding.root) {
  public val cardLayout: ConstraintLayout = binding.clRootMembershipCard as ConstraintLayout

  public val placeName: AppCompatTextView = binding.tvPlaceName as AppCompatTextView

  public val placeLogo: CircleImageView = binding.ivPlaceLogo as CircleImageView

  /**
   * level and cardType are backed by tvMembershipNumber and tvCardStatus, so the aliases below
   * return these same view objects.
   */
  public val level: AppCompatTextView = binding.tvMembershipNumber as AppCompatTextView

  public val cardName: AppCompatTextView = binding.tvCardName as AppCompatTextView

  public val cardType: AppCompatTextView = binding.tvCardStatus as AppCompatTextView

  // the adapter reads these two under their binding names
  val membershipNumber get() = level
  val cardStatus get() = cardType

  public val cardHolder: AppCompatTextView = binding.tvCardHolder as AppCompatTextView

  public val expirationDate: AppCompatTextView = binding.tvExpirationDate as AppCompatTextView

  init {
    // The listener is attached in init, so every holder handles taps from the moment it is
    // created; 21 is passed through unchanged.
    cardLayout.setOnClickListener(ActionClickListener(21, adapter, this))
  }
}
