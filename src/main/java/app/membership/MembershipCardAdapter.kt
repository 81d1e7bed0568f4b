/*
 * Shows a list of membership cards in a RecyclerView, one holder per card. updateCard edits the
 * backing list and sends the matching insert or remove notice, and onBindViewHolder fills the
 * holder's texts, logo, status badge and colour theme from the card at that position. Taps report
 * the holder's current position through onItemClick. Each bind also stores its holder in a public
 * field, so that field always points at the most recently bound holder.
 */
package app.membership

import alerts.DbUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.cards.MembershipCardItem
import app.feed.click.LocalizedStrings
import app.membership2.CardColorState
import app.membership2.MembershipStatus
import app.ui.binding.EventItemBinding
import cloud.fenvatia.notifyme.R
import timeutils.toUTC
import ui.CardListener

class MembershipCardAdapter(private val resourceProvider: LocalizedStrings) : RecyclerView.Adapter<MembershipCardViewHolder>() {

  /**
   * Entries may be null; a null entry binds with empty or null texts and no theme change.
   */
  var cards = ArrayList<MembershipCardItem?>()
  /**
   * Overwritten on every bind, so it holds the last bound holder, not a particular one.
   */
  var holder: MembershipCardViewHolder? = null
  var listener: CardListener? = null
  /** A card was tapped: its position (the carousel moves to it). */
  var onItemClick: ((Int) -> Unit)? = null

  /**
   * One view type for all rows, so any holder can be reused for any position.
   */
  override fun getItemViewType(position: Int) = 1
  override fun getItemCount(): Int = cards.size
  /**
   * Empty overrides, so attaching or detaching the RecyclerView has no side effects here.
   */
  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {}
  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {}

  // state 1 removes the card, state 2 appends it
  fun updateCard(card: MembershipCardItem?, state: Int){
    // Any state other than 1 or 2 is ignored.
    when(state) {
      1 -> {
        // The position is read before removal; indexOf and remove both act on the first equal
        // entry, so with duplicates the first one is removed and reported.
        val position = cards.indexOf(card)
        notifyItemRemoved(position)
        cards.remove(card)
      }
      2 -> {
        // Appends at the end and reports that index, e.g. a list of 3 becomes 4 and position 3 is
        // inserted.
        cards.add(card); notifyItemInserted(cards.size - 1)
      }
    }
  }

  override fun onBindViewHolder(holder: MembershipCardViewHolder, position: Int) {
    // The apply block also records this holder in the adapter's holder field before binding.
    val cardViewHolder = holder.apply { this@MembershipCardAdapter.holder = this }
    // getOrNull gives null instead of throwing when the position is past the end of the list.
    val card = cards.getOrNull(position)
    // bindingAdapterPosition is read when the tap happens, so it follows later moves, and
    // RecyclerView gives NO_POSITION (-1) if the holder is no longer bound.
    cardViewHolder.itemView.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition) }

    // The logo view is loaded from the card's expireDate value, with bg_profile_place as
    // placeholder.
    with(cardViewHolder.placeLogo) { DbUtil.loadImage(this, card?.expireDate, placeholder = R.drawable.bg_profile_place) }

    // Null when the card or its placeLogo value is null; otherwise the UTC time is formatted with
    // the month-name pattern.
    val membershipDate = card?.placeLogo?.toUTC()?.let { resourceProvider.formatWithPattern(it.time, "MMMM dd, yyyy") }

    // When the two lengths add up to more than 20, only the first character of placeId is kept: a
    // 12-character placeId and a 10-character placeName (22) give that character, a space and the
    // full placeName. The space is not counted toward the limit.
    val holderFullName = if (card == null) "" else if (card.placeId.length + card.placeName.length > 20) "${card.placeId[0]} ${card.placeName}" else card.placeId + " " + card.placeName

    with(cardViewHolder.placeName) { text = card?.cardNumber }
    with(cardViewHolder.membershipNumber) { text = card?.qrcode }
    with(cardViewHolder.cardHolder) { text = holderFullName }
    with(cardViewHolder.cardName) { text = card?.status }
    // membershipDate may be null here and is passed to the format as it is.
    with(cardViewHolder.expirationDate) { text = resourceProvider.getFormattedString(R.string.expiration_date, membershipDate) }

    with (cardViewHolder.cardStatus) {
      // ACTIVE hides the badge, and the four other listed statuses show their apiValue as display
      // text. Any other value, including a null card, leaves the badge's text and visibility as
      // the holder's last bind set them.
      when (val status = card?.cardDescription) {
        MembershipStatus.ACTIVE -> visibility = View.GONE
        MembershipStatus.REVOKED -> {text = DbUtil.toDisplayText(status.apiValue); visibility = View.VISIBLE}
        MembershipStatus.CANCELED -> {text = DbUtil.toDisplayText(status.apiValue); visibility = View.VISIBLE}
        MembershipStatus.EXPIRED -> {text = DbUtil.toDisplayText(status.apiValue); visibility = View.VISIBLE}
        MembershipStatus.SUSPENDED -> {text = DbUtil.toDisplayText(status.apiValue); visibility = View.VISIBLE}
        else -> {}
      }
    }

    val providerContext = resourceProvider.context

    // GOLD and PLATINUM get dark grey text and BRONZE, DARK_GREEN, SILVER and LIGHT_GREEN get
    // white text, each with its own card background. Any other value, including null, keeps the
    // colours and background the holder already had.
    when (card?.cardName) {
      CardColorState.GOLD -> {
        with(cardViewHolder.placeName) { setTextColor(ContextCompat.getColor(providerContext, R.color.dark_grey)) }
        with(cardViewHolder.membershipNumber) { setTextColor(ContextCompat.getColor(providerContext, R.color.dark_grey)) }
        with(cardViewHolder.cardHolder) { setTextColor(ContextCompat.getColor(providerContext, R.color.dark_grey)) }
        with(cardViewHolder.cardName) { setTextColor(ContextCompat.getColor(providerContext, R.color.dark_grey)) }
        with(cardViewHolder.expirationDate) { setTextColor(ContextCompat.getColor(providerContext, R.color.dark_grey)) }
        with(cardViewHolder.cardLayout) { background = ContextCompat.getDrawable(providerContext, R.drawable.bg_membership_gold_card) }
      }
      CardColorState.PLATINUM -> {
        with(cardViewHolder.placeName) { setTextColor(ContextCompat.getColor(providerContext, R.color.dark_grey)) }
        with(cardViewHolder.membershipNumber) { setTextColor(ContextCompat.getColor(providerContext, R.color.dark_grey)) }
        with(cardViewHolder.cardHolder) { setTextColor(ContextCompat.getColor(providerContext, R.color.dark_grey)) }
        with(cardViewHolder.cardName) { setTextColor(ContextCompat.getColor(providerContext, R.color.dark_grey)) }
        with(cardViewHolder.expirationDate) { setTextColor(ContextCompat.getColor(providerContext, R.color.dark_grey)) }
        with(cardViewHolder.cardLayout) { background = ContextCompat.getDrawable(providerContext, R.drawable.bg_membership_platinum_card) }
      }
      CardColorState.BRONZE -> {
        with(cardViewHolder.placeName) { setTextColor(ContextCompat.getColor(providerContext, R.color.white)) }
        with(cardViewHolder.membershipNumber) { setTextColor(ContextCompat.getColor(providerContext, R.color.white)) }
        with(cardViewHolder.cardHolder) { setTextColor(ContextCompat.getColor(providerContext, R.color.white)) }
        with(cardViewHolder.cardName) { setTextColor(ContextCompat.getColor(providerContext, R.color.white)) }
        with(cardViewHolder.expirationDate) { setTextColor(ContextCompat.getColor(providerContext, R.color.white)) }
        with(cardViewHolder.cardLayout) { background = ContextCompat.getDrawable(providerContext, R.drawable.bg_membership_bronze_card) }
      }
      CardColorState.DARK_GREEN -> {
        with(cardViewHolder.placeName) { setTextColor(ContextCompat.getColor(providerContext, R.color.white)) }
        with(cardViewHolder.membershipNumber) { setTextColor(ContextCompat.getColor(providerContext, R.color.white)) }
        with(cardViewHolder.cardHolder) { setTextColor(ContextCompat.getColor(providerContext, R.color.white)) }
        with(cardViewHolder.cardName) { setTextColor(ContextCompat.getColor(providerContext, R.color.white)) }
        with(cardViewHolder.expirationDate) { setTextColor(ContextCompat.getColor(providerContext, R.color.white)) }
        with(cardViewHolder.cardLayout) { background = ContextCompat.getDrawable(providerContext, R.drawable.bg_membership_dark_green_card) }
      }
      CardColorState.SILVER -> {
        with(cardViewHolder.placeName) { setTextColor(ContextCompat.getColor(providerContext, R.color.white)) }
        with(cardViewHolder.membershipNumber) { setTextColor(ContextCompat.getColor(providerContext, R.color.white)) }
        with(cardViewHolder.cardHolder) { setTextColor(ContextCompat.getColor(providerContext, R.color.white)) }
        with(cardViewHolder.cardName) { setTextColor(ContextCompat.getColor(providerContext, R.color.white)) }
        with(cardViewHolder.expirationDate) { setTextColor(ContextCompat.getColor(providerContext, R.color.white)) }
        with(cardViewHolder.cardLayout) { background = ContextCompat.getDrawable(providerContext, R.drawable.bg_membership_silver_card) }
      }
      CardColorState.LIGHT_GREEN -> {
        with(cardViewHolder.placeName) { setTextColor(ContextCompat.getColor(providerContext, R.color.white)) }
        with(cardViewHolder.membershipNumber) { setTextColor(ContextCompat.getColor(providerContext, R.color.white)) }
        with(cardViewHolder.cardHolder) { setTextColor(ContextCompat.getColor(providerContext, R.color.white)) }
        with(cardViewHolder.cardName) { setTextColor(ContextCompat.getColor(providerContext, R.color.white)) }
        with(cardViewHolder.expirationDate) { setTextColor(ContextCompat.getColor(providerContext, R.color.white)) }
        with(cardViewHolder.cardLayout) { background = ContextCompat.getDrawable(providerContext, R.drawable.bg_membership_light_green_card) }
      }
      else -> {}
    }
  }

  /**
   * Each holder gets a reference to this adapter. The binding is inflated against the parent for
   * layout params but not attached (false), since RecyclerView adds the view itself.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MembershipCardViewHolder {
    return MembershipCardViewHolder(this, EventItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }

}
