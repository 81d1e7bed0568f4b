/*
 * Holds the feed filter selection of categories, priorities and a jump target, and carries it
 * between screens as a Parcelable. Equality is looser than comparing fields: category lists that
 * are empty or equivalent to empty match each other, no jump matches a time action on the default
 * date, and two time actions match on calendar date alone. toString shows only the ids of enabled
 * categories.
 */
package app.filter

import android.os.Parcel
import android.os.Parcelable
import app.date.DateHelpers
import app.feed.query.PriorityModel
import app.media.MediaBinder
import app.navigation.ParcelCreatorFactory
import data.category.SavedEntry

data class FilterModel(val categories: List<SavedEntry>, val priorities: List<PriorityModel>, val jumpTo: JumpTarget): Parcelable {

  companion object {
    @JvmField val EMPTY = FilterModel(categories = emptyList(), priorities = emptyList(), jumpTo = NoJump)
      @JvmField val CREATOR: Parcelable.Creator<FilterModel> = ParcelCreatorFactory(15)
  }

  // the names the filter screen reads the selection under
  val selectedAssigned: List<SavedEntry> get() = categories
  val selectedPriorities: List<PriorityModel> get() = priorities
  val time: JumpTarget get() = jumpTo

  /**
   * True only when the categories are the default set, no priority is chosen and there is no jump
   * target.
   */
  val isDefault: Boolean get() = MediaBinder.isDefaultCategories(categories) && priorities.isEmpty() && jumpTo == NoJump

  override fun equals(other: Any?): Boolean {
    if (other !is FilterModel) return false
    // an empty list and one treated as equivalent to empty count as the same selection
    fun defaultedList(list: List<SavedEntry>?) = list.isNullOrEmpty() || MediaBinder.isEquivalentToEmpty(list)
    if (other.priorities != priorities) return false
    // If the other side's categories are not default, plain list equality decides; otherwise this
    // side must also be empty or equivalent to empty, so an empty list matches an equivalent one.
    val categoriesMatch = if (!defaultedList(other.categories)) other.categories == categories else defaultedList(categories)
    if (!categoriesMatch) return false
    // no jump matches a time action whose date counts as the default one
    return when (val otherJump = other.jumpTo) {
      NoJump -> {
        when (val ownJump = this.jumpTo) {
          NoJump -> true
          is SetTimeAction -> DateHelpers.isDefaultDate(ownJump.value)
        }
      }
      is SetTimeAction -> {
        // Two time actions compare only the date part of their dateTime, so different times on the
        // same day are equal.
        when (val ownJump = jumpTo) {
          NoJump -> DateHelpers.isDefaultDate(otherJump.value)
          is SetTimeAction -> ownJump.value.dateTime.date == otherJump.value.dateTime.date
        }
      }
    }
  }

  override fun hashCode(): Int {
    var result = categories.hashCode()
    result = 31 * result + priorities.hashCode()
    result = 31 * result + jumpTo.hashCode()
    return result
  }

  override fun describeContents(): Int = 0

  /**
   * Each list is written as its size followed by its items, then the jump target; reading must
   * follow this same order.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(categories.size)
    for (item in categories) out.writeParcelable(item, flags)
    out.writeInt(priorities.size)
    for (item in priorities) item.writeToParcel(out, flags)
    out.writeParcelable(jumpTo, flags)
  }

  override fun toString(): String =
    "(priorities: $priorities, jumpTo:$jumpTo, categories:${categories.filter { it.enabled }.map{it.id}})"

}
