/*
 * Packs one place record into an Android Parcel and exposes its fields under a second set of alias
 * names. writeToParcel emits the fields in declaration order and puts a 0/1 marker before the
 * nullable Booleans, Ints, the Double and extras, while strings and the Date are written directly.
 * CREATOR is the factory Android uses to read the object back, so its reading order has to match
 * this one.
 */
package app.place2

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.i0_2
import app.ui.actions2.ParcelHelper
import java.util.Date

/**
 * subscribe, distance and source are var and may be reassigned after construction; as constructor
 * properties they still count in equals, hashCode and copy.
 */
data class PlaceMeta(
    val id: Int,
    val name: String,
    val logo: String?,
    val placeId: Int,
    val address: String?,
    val phone: String?,
    val website: String?,
    val category: String?,
    val description: String?,
    val openingHours: String?,
    val updatedDate: Date?,
    val imageUrl: String?,
    val favorite: Boolean?,
    val note: String?,
    var subscribe: Int,
    val isBookmark: Boolean,
    val reviewCount: Int?,
    val isOpen: Boolean,
    val isVerified: Boolean,
    val isPromoted: Boolean,
    val priceLevel: Int,
    val isFavoriteShared: Boolean,
    val rank: Int,
    val isHidden: Boolean,
    var distance: Double?,
    val isSynced: Boolean,
    val visitCount: Int?,
    var source: String?,
    val sortOrder: Int?,
    val isDeleted: Boolean,
    val extras: PlaceLocation?
) : Parcelable {
    // The `place` columns that the fields above hold, by position, under the columns' names (the update adapter's);
    // category, logo, website and isOpen are columns under other fields (logo, phone, openingHours, favorite).
    val categoryId get() = placeId
    val categoryImage get() = address
    val coverPhoto get() = website
    val about get() = category
    val mobilePhoneWithCode get() = description
    val cacheDate get() = updatedDate
    val authMethod get() = imageUrl
    val openHourTitle get() = note
    val subscribeStatus get() = subscribe
    val statusChange get() = reviewCount
    val isSuspended get() = isOpen
    val isCurated get() = isVerified
    val isAutoApprove get() = isPromoted
    val shouldSeeCarecheck get() = priceLevel
    /** Whether the care check prompt follows a subscription (explore's SubscribeClickHandler, ContentLambda 4). */
    val showInfo get() = shouldSeeCarecheck != 0
    val isMuted get() = isFavoriteShared
    val muteNotificationType get() = rank
    val isTurnedOff get() = isHidden
    val isBeaconEnabled get() = isSynced
    val cityId get() = visitCount
    val topics get() = source
    val channel get() = sortOrder
    val isAutomatedCallEnabled get() = isDeleted
    val embeddedPlaceInfo get() = extras

    /**
     * Shows only id, name, subscribe and isBookmark; for example, id 5, name Cafe, subscribe 1 and
     * not bookmarked prints PlaceMeta([5] name: Cafe, subscribe: 1, isBookmark: false).
     */
    override fun toString(): String {
        var result = "[$id] name: $name" +
                ", subscribe: $subscribe" +
                ", isBookmark: $isBookmark"

        return this::class.java.simpleName + "(" + result + ")"
    }

    /**
     * 0 means no file descriptors are flagged in the parceled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format: the reader must take values in the same sequence,
     * so reordering, adding or removing a field needs the matching change on the reading side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(logo)
        dest.writeInt(placeId)
        dest.writeString(address)
        dest.writeString(phone)
        dest.writeString(website)
        dest.writeString(category)
        dest.writeString(description)
        dest.writeString(openingHours)
        dest.writeSerializable(updatedDate)
        dest.writeString(imageUrl)

        // favorite
        if (favorite == null) {
            // favorite has three states: null writes 0, true writes 1 then 1, and false writes 1
            // then 0.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (favorite) 1 else 0)
        }
        dest.writeString(note)
        dest.writeInt(subscribe)

        dest.writeInt(if (isBookmark) 1 else 0)

        // A null count writes 0; a present one is handed to ParcelHelper.writeNullableInt with
        // marker 1 instead of being written inline like favorite.
        if (reviewCount == null) dest.writeInt(0)
        else ParcelHelper.writeNullableInt(dest, 1, reviewCount)

        dest.writeInt(if (isOpen) 1 else 0)
        dest.writeInt(if (isVerified) 1 else 0)
        dest.writeInt(if (isPromoted) 1 else 0)

        dest.writeInt(priceLevel)
        dest.writeInt(if (isFavoriteShared) 1 else 0)
        dest.writeInt(rank)
        dest.writeInt(if (isHidden) 1 else 0)

        // distance is a var, so the null check cannot smart-cast it, hence the !! below; a
        // distance of 2.5 writes 1 then 2.5.
        if (distance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(distance!!)
        }

        dest.writeInt(if (isSynced) 1 else 0)

        if (visitCount == null) dest.writeInt(0)
        else ParcelHelper.writeNullableInt(dest, 1, visitCount)

        dest.writeString(source)

        if (sortOrder == null) dest.writeInt(0)
        else ParcelHelper.writeNullableInt(dest, 1, sortOrder)

        dest.writeInt(if (isDeleted) 1 else 0)
        // extras writes 0 when absent, otherwise 1 followed by PlaceLocation's own parcel fields,
        // nested inside this one.
        if (extras == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            extras.writeToParcel(dest, flags)
        }
    }

    /**
     * Parcelable needs a static field named CREATOR; here it is built by i0_2 with argument 28 and
     * cast to the PlaceMeta creator type.
     */
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceMeta> = i0_2<PlaceMeta>(28) as Parcelable.Creator<PlaceMeta>
    }
}
