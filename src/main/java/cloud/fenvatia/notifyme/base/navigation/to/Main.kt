/*
 * Main describes navigation to a page of MainNavigationActivity. When the caller is already that
 * activity it switches pages in place; otherwise NavigationHelper starts the activity with the
 * reorder-to-front flag. Page is a sealed, serializable hierarchy whose bundle is transient, so
 * writeToParcel sends it separately right after the page, and Creator reads it back in the same
 * order. The companion maps page resource ids to Page instances and back.
 */
package cloud.fenvatia.notifyme.base.navigation.to

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.beacon.NavigationHelper
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import navigation.FinishingDestination
import java.io.Serializable

data class Main(
    val page: Page,
    val relayNavAction: FinishingDestination? = null,
    val fromRegister: Boolean = false
) : FinishingDestination {
    /**
     * Returns true only when leaving from some other activity; MainNavigationActivity stays open
     * because navigate switches its page in place.
     */
    override fun finishCurrentActivity(fromActivity: Activity): Boolean {
        return fromActivity !is MainNavigationActivity
    }

    override fun navigate(fromActivity: Activity) {
        if (fromActivity is MainNavigationActivity)
            fromActivity.navigateToPage(page)
        else
            NavigationHelper.navigate(this, fromActivity)
    }

    override fun getDestinationClass(): Class<*> {
        return MainNavigationActivity::class.java
    }

    override fun getFlag(): Int {
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing MainNavigationActivity in the task
        // forward instead of stacking a second instance.
        return Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
    }

    /**
     * Represents the page the main screen navigates to. The sealed class implements the
     * Serializable interface, allowing the instance to be written into a Parcel. An optional
     * bundle can be passed along with the page.
     *
     * @property bundle optional bundle argument passed along with the page
     */
    sealed class Page(bundle: Bundle? = null) : Serializable {
        /**
         * Java serialization skips this field, so the bundle only survives the parcel round trip
         * because writeToParcel writes it separately; a Page serialized any other way comes back
         * with a null bundle.
         */
        @Transient
        var bundle: Bundle? = bundle
            /**
             * Internal setter lets Creator reattach the bundle after readSerializable rebuilds the
             * Page.
             */
            internal set

        class Home(bundle: Bundle? = null) : Page(bundle)
        class Explore(bundle: Bundle? = null) : Page(bundle)
        class Profile(bundle: Bundle? = null) : Page(bundle)
        class Conversation(bundle: Bundle? = null) : Page(bundle)
        class Setting(bundle: Bundle? = null) : Page(bundle)
        class Beacons(bundle: Bundle? = null) : Page(bundle)
        class PersonalInfo(bundle: Bundle? = null) : Page(bundle)
        class CitySelection(bundle: Bundle? = null) : Page(bundle)
        class EditProfile(bundle: Bundle? = null) : Page(bundle)
        class DeleteAccount(bundle: Bundle? = null) : Page(bundle)
        class Events(bundle: Bundle? = null) : Page(bundle)
        class EventDetails(bundle: Bundle? = null) : Page(bundle)
        class FilterCategory(bundle: Bundle? = null) : Page(bundle)
        class DealsAndPromotions(bundle: Bundle? = null) : Page(bundle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Main> = Creator()

        /**
         * A null or unknown id yields null, and every page is built with no bundle. This mapping
         * must be kept in step with getIdByPage by hand.
         */
        fun getPageById(id: Int?): Page? {
            return when (id) {
                R.id.pageHome -> Page.Home()
                R.id.pageExplore -> Page.Explore()
                R.id.pageProfile -> Page.Profile()
                R.id.pageConversation -> Page.Conversation()
                R.id.pageSetting -> Page.Setting()
                R.id.pageBeacons -> Page.Beacons()
                R.id.pagePersonalInfo -> Page.PersonalInfo()
                R.id.pageEditProfile -> Page.EditProfile()
                R.id.pageCitySelection -> Page.CitySelection()
                R.id.pageDeleteAccount -> Page.DeleteAccount()
                R.id.pageEvents -> Page.Events()
                R.id.pageEventDetails -> Page.EventDetails()
                R.id.pageDealsAndPromotions -> Page.DealsAndPromotions()
                R.id.pageFilterCategory -> Page.FilterCategory()
                else -> null
            }
        }

        /**
         * The when has no else, so it is exhaustive over the sealed Page; adding a subclass will
         * not compile until it is mapped here.
         */
        fun getIdByPage(page: Page): Int {
            return when (page) {
                is Page.Home -> R.id.pageHome
                is Page.Explore -> R.id.pageExplore
                is Page.Profile -> R.id.pageProfile
                is Page.Conversation -> R.id.pageConversation
                is Page.Setting -> R.id.pageSetting
                is Page.Beacons -> R.id.pageBeacons
                is Page.PersonalInfo -> R.id.pagePersonalInfo
                is Page.CitySelection -> R.id.pageCitySelection
                is Page.EditProfile -> R.id.pageEditProfile
                is Page.DeleteAccount -> R.id.pageDeleteAccount
                is Page.Events -> R.id.pageEvents
                is Page.EventDetails -> R.id.pageEventDetails
                is Page.FilterCategory -> R.id.pageFilterCategory
                is Page.DealsAndPromotions -> R.id.pageDealsAndPromotions
            }
        }
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Write order is page, bundle, relayNavAction, then fromRegister as 1 or 0; Creator must
        // read in exactly this order.
        parcel.writeSerializable(page)
        parcel.writeBundle(page.bundle)
        parcel.writeParcelable(relayNavAction, flags)
        parcel.writeInt(if (fromRegister) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Main> {
        override fun createFromParcel(parcel: Parcel): Main {
            // Kotlin evaluates the arguments left to right, so the reads follow the write order.
            // The bundle is read inside apply immediately after the page, and any nonzero int
            // becomes fromRegister = true.
            return Main((parcel.readSerializable() as Page).apply { bundle = parcel.readBundle(Main::class.java.classLoader) }, parcel.readParcelable(Main::class.java.classLoader), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Main?> {
            return arrayOfNulls(size)
        }
    }
}
