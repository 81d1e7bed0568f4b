package cloud.fenvatia.notifyme.profile.dealspromotion.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import cloud.fenvatia.notifyme.features.voucher.presentation.details.VoucherDetailsActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import start.findList
import start.idle
import start.waitForValue
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Deals and promotions, opened from the profile tab's deals row: the available tab lists the stand-in's vouchers, and
 * a voucher opens its details.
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
    }

    @Test
    fun aVoucherOpensItsDetails() {
        row(availableList(), "15% off for members").findViewById<View>(R.id.leftBackground).performClick()
        idle()
        val details = Robolectric.buildActivity(VoucherDetailsActivity::class.java, started(VoucherDetailsActivity::class.java))
            .setup().get()
        val title = waitForValue { details.findViewById<TextView>(R.id.notice).text.toString().ifEmpty { null } }
        assertEquals("15% off for members", title)
        assertEquals("Members save 15% on every visit.", details.findViewById<TextView>(R.id.badge).text.toString())
        assertEquals("Harbor Fitness", details.findViewById<TextView>(R.id.placeName).text.toString())
    }

    private fun row(list: RecyclerView, title: String) = (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView?>(R.id.voucherBody)?.text == title }

    private fun started(activity: Class<*>) =
        generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == activity.name }

    private lateinit var main: MainNavigationActivity

    /** The available tab's list of the deals page, opened from the profile tab's deals row. */
    private fun availableList(): RecyclerView {
        server.signIn()
        main = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        idle()
        main.findViewById<BottomNavigationView>(R.id.btm_nav_main).selectedItemId = R.id.pageProfile
        waitForValue { main.findViewById<View?>(R.id.rowDeals) }.performClick()
        return waitForValue {
            val deals = main.supportFragmentManager.primaryNavigationFragment
                ?.childFragmentManager?.primaryNavigationFragment as? DealsAndPromotionsFragment
            deals?.availableFragment?.view?.let { findList(it) }?.takeIf { it.childCount >= 3 } // the three vouchers that both tests read
        }
    }
}
