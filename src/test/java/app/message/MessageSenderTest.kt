/*
 * Checks that a MessageSender written to a Parcel and read back with createFromParcel equals the
 * original, with Robolectric supplying the Parcel.
 */
package app.message

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageSenderTest {
    @Test
    fun travelsThroughAParcel() {
        val sender = MessageSender(7, "Ana", null, "ana@example.com", "+386", "40111222", null, 2)
        val parcel = Parcel.obtain()
        sender.writeToParcel(parcel, 0)
        // Rewinds to the start so that reading begins at the first field written.
        parcel.setDataPosition(0)
        assertEquals(sender, MessageSender.createFromParcel(parcel))
        parcel.recycle()
    }
}
