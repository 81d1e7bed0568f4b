package cloud.fenvatia.notifyme.profile.dealspromotion.view

import android.graphics.ImageDecoder
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.db.AppDatabase
import cloud.fenvatia.notifyme.fcm.PushNotificationService
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import cloud.fenvatia.notifyme.features.voucher.presentation.details.VoucherDetailsActivity
import cloud.fenvatia.notifyme.features.voucher.presentation.fullscreen.VoucherFullScreenActivity
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import start.findList
import start.idle
import start.openProfileRow
import start.started
import start.waitFor
import start.waitForValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowImageDecoder
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Deals and promotions, opened from the profile tab's deals row: the available tab lists the stand-in's vouchers, a
 * voucher opens its details, and its full screen shows the code that the place redeems; a refused scan is a rejection.
 */
@RunWith(RobolectricTestRunner::class)
class DealsAndPromotionsFragmentTest {
    @get:Rule val server = BackendRule()

    @Test
    fun availableTabListsTheVouchersOfFollowedPlaces() {
        val list = availableList()
        val titles = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView?>(R.id.voucherBody)?.text?.toString() }
        // Ann follows places 1 and 3: their vouchers that are neither expired, canceled nor fully redeemed
        assertEquals(setOf("10% off your next visit", "Coming soon", "15% off for members"), titles.toSet())
        val tabs = dealsPage().view!!.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Available", "Used", "Unavailable"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun aVoucherOpensItsDetails() {
        val details = details("15% off for members")
        assertEquals("Members save 15% on every visit.", details.findViewById<TextView>(R.id.badge).text.toString())
        assertEquals("Harbor Fitness", details.findViewById<TextView>(R.id.placeName).text.toString())
        assertEquals(View.VISIBLE, details.findViewById<ImageView>(R.id.image).visibility) // the place's logo
    }

    @Test
    @Config(shadows = [FileImageDecoderShadow::class]) // the screen decodes its QR image from a file
    fun theFullScreenShowsTheVoucherAndItsRedemptionMovesItToTheUsedTab() {
        details("15% off for members").findViewById<View>(R.id.actionButton).performClick()
        idle()
        val full = started(VoucherFullScreenActivity::class.java)
        assertEquals("15% off for members", full.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTrue(full.findViewById<TextView>(R.id.tvCode).text.contains("LOYAL15"))
        assertNotNull(full.findViewById<ImageView>(R.id.ivQr).drawable)

        // The line names the stored profile until the push names who redeemed it (the stand-in's record, renamed here)
        val ann = server.backend.accounts.all.first()
        val claimed = full.findViewById<TextView>(R.id.txtMsgClaimSuccess)
        assertEquals(full.getString(R.string.claimed_by, "${ann.firstName} ${ann.lastName}"), claimed.text.toString())
        ann.firstName = "Annie"
        // The home feed has stored the notification that holds the voucher (302), not used yet
        val db = (full.application as App).appComponent.databaseProvider.get() as AppDatabase
        val stored = { db.query("SELECT new_voucher_isUsed, new_voucher_usedDate FROM feed WHERE id = 302", null)
            .use { if (it.moveToFirst()) it.getInt(0) to it.getString(1) else null } }
        waitFor { stored() == (0 to null) }
        // The place scans the code: the stand-in records the use and sends the push that reports it
        val push = Bundle().apply { server.backend.vouchers.redeem(ann, 6).forEach { (key, value) -> putString(key, value) } }
        Robolectric.setupService(PushNotificationService::class.java).onMessageReceived(RemoteMessage(push))
        waitFor { claimed.text.toString() == full.getString(R.string.claimed_by, "${ann.firstName} ${ann.lastName}") }
        // and the stored notification's voucher is used on the day the stand-in recorded
        waitFor { stored() == (1 to server.backend.vouchers.voucherOf(ann, 302)!!["usedDate"]) }

        full.finish()
        val deals = dealsPage()
        deals.view!!.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        waitFor { deals.usedFragment.view?.let { findList(it) }?.let { row(it, "15% off for members") } != null }
    }

    @Test
    fun aScanRefusedBeforeTheVoucherStartsListsItAsRejectedAmongTheUnavailable() {
        // The place scans Ann's "Coming soon" voucher two days before it starts: the backend refuses it and records that
        val ann = server.backend.accounts.all.first()
        assertThrows(Exception::class.java) { server.backend.vouchers.use(ann, 5) }
        server.signIn()
        main = openProfileRow(R.id.rowDeals)
        val deals = dealsPage()
        deals.view!!.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        val rejected = waitForValue { deals.unavailableFragment.view?.let { findList(it) }?.let { row(it, "Coming soon") } }
        val today = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(Date())
        assertEquals(main.getString(R.string.voucher_rejected_on, today), rejected.findViewById<TextView>(R.id.voucherDate).text.toString())
    }

    /** The details of the available voucher [title], opened from its row. */
    private fun details(title: String): VoucherDetailsActivity {
        row(availableList(), title).findViewById<View>(R.id.leftBackground).performClick()
        idle()
        val details = started(VoucherDetailsActivity::class.java)
        assertEquals(title, waitForValue { details.findViewById<TextView>(R.id.notice).text.toString().ifEmpty { null } })
        return details
    }

    private fun row(list: RecyclerView, title: String) = (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView?>(R.id.voucherBody)?.text == title }

    private lateinit var main: MainNavigationActivity

    private fun dealsPage() = waitForValue {
        main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment as? DealsAndPromotionsFragment
    }

    /** The available tab's list of the deals page, opened from the profile tab's deals row. */
    private fun availableList(): RecyclerView {
        server.signIn()
        main = openProfileRow(R.id.rowDeals)
        return waitForValue {
            dealsPage().availableFragment.view?.let { findList(it) }?.takeIf { it.childCount >= 3 } // the three vouchers that both tests read
        }
    }
}

/** Robolectric's ImageDecoder lacks SDK 34's decoding from a file descriptor (ImageView.setImageURI of a file): it reads the file as a stream. */
@Implements(ImageDecoder::class)
class FileImageDecoderShadow : ShadowImageDecoder() {
    companion object {
        @JvmStatic
        @Implementation
        fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, source: ImageDecoder.Source): ImageDecoder? =
            ShadowImageDecoder::class.java.getDeclaredMethod("nCreate", InputStream::class.java, ByteArray::class.java,
                Boolean::class.javaPrimitiveType, ImageDecoder.Source::class.java)
                .apply { isAccessible = true }.invoke(null, FileInputStream(fd), ByteArray(8192), preferAnimation, source) as ImageDecoder?
    }
}
