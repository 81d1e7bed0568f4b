package cloud.fenvatia.notifyme.profile.membership

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import alirezat775.lib.carouselview.CarouselView
import backend.BackendRule
import cloud.fenvatia.notifyme.R
import start.openProfileRow
import start.started
import start.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The membership cards screen, opened from the profile tab's membership row: the stand-in's cards of the places the
 * user follows show in the carousel, and the card the carousel settles on is the one selected.
 */
@RunWith(RobolectricTestRunner::class)
class MembershipActivityTest {
    @get:Rule val server = BackendRule()

    @Test
    fun cardsOfFollowedPlacesShowAndOneIsSelected() {
        server.signIn()
        openProfileRow(R.id.rowMembership)
        val screen = started(MembershipActivity::class.java)
        val list = screen.findViewById<CarouselView>(R.id.membershipCardList)
        // Ann follows places 1 and 3: one card each
        waitFor { list.adapter?.itemCount == 2 && list.childCount > 0 }
        assertTrue("Membership cards" in texts(screen.findViewById(R.id.toolbar)))
        assertEquals(listOf("Riverside Café", "A0001001", "Gold member"), texts(list.getChildAt(0)).take(3))

        list.smoothScrollToPosition(1)
        waitFor { screen.viewModel!!.selectedCard.value?.qrcode == "C0001002" }
        assertEquals(listOf("Harbor Fitness", "C0001002", "Green member"), texts(list.getChildAt(0)).take(3))
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
