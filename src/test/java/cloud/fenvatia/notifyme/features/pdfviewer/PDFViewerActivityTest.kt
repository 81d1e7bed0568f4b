/*
 * Both tests go through openAttachment, which signs in and lays out the home list until the
 * "programme.pdf" row is drawn. It stops the backend when asked, taps the row, and builds
 * PDFViewerActivity from the started intent. With the backend up, the viewer shows one page and
 * the file is saved under AppUtils' path. The export button is wired, and the backend marks feed
 * 7's media as opened. With the backend down, no page is shown, no file is saved and the error
 * view appears.
 */
package cloud.fenvatia.notifyme.features.pdfviewer

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.auth2.AppUtils
import backend.BackendRule
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.click
import start.views
import start.waitFor
import start.waitForValue
import java.io.File

/** The PDF viewer as a home feed row's attachment opens it: the stand-in's file is downloaded and shown. */
@RunWith(RobolectricTestRunner::class)
class PDFViewerActivityTest {
    @get:Rule
    val server = BackendRule()

    @Test
    fun theAttachmentIsDownloadedAndShown() {
        val viewer = openAttachment(reachable = true)
        // pageCount reaches 1 only after the download finishes and the viewer opens the file.
        waitFor { viewer.binding.pdfViewer.pageCount == 1 }
        assertEquals("programme.pdf", viewer.binding.tvPdfTitle.text.toString())
        val file = File(AppUtils.getFilePath(viewer, "programme.pdf")).readText()
        // The file must start with the PDF header and contain the concert text; the text is the
        // failure message.
        assertTrue(file, file.startsWith("%PDF") && "(Autumn concert)" in file)
        assertTrue(viewer.binding.ivPdfExport.hasOnClickListeners())
        // opening the attachment is reported as the notification's media opened
        waitFor { server.backend.feeds.feedOf(server.backend.accounts.all.first(), 7)!!["isMediaOpened"] == true }
    }

    @Test
    fun aDownloadThatFailsLeavesNothingShown() {
        val viewer = openAttachment(reachable = false)
        // A null progressDialog compares unequal to false, so this waits until the dialog exists
        // and has been removed.
        waitFor { viewer.progressDialog?.isAdded == false }
        assertEquals(0, viewer.binding.pdfViewer.pageCount)
        // A failed download must leave no file at the path that a successful one writes.
        assertFalse(File(AppUtils.getFilePath(viewer, "programme.pdf")).exists())
        assertFalse(viewer.binding.ivPdfExport.hasOnClickListeners())
        assertEquals(View.VISIBLE, viewer.binding.bottomErrorView.visibility)
    }

    /** Taps the PDF of the "Autumn concert" row on the home screen (the stand-in stopped first unless [reachable]). */
    private fun openAttachment(reachable: Boolean): PDFViewerActivity {
        server.signIn()
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        val list = waitForValue {
            // Without a window the list is never laid out, so it is measured and laid out by hand
            // at 1080 by 20000, tall enough for many rows to draw.
            main.findViewById<RecyclerView>(R.id.shimmerView).takeIf { list ->
                list.measure(0, 0); list.layout(0, 0, 1080, 20000)
                views(list).any { it is TextView && it.text.toString() == "programme.pdf" }
            }
        }
        // The backend stops only after the row is drawn, so the home feed has loaded but the
        // download fails.
        if (!reachable) server.backend.stop()
        click(list, "programme.pdf")
        // Started intents are drained until the viewer's intent is found; first throws if none is
        // found.
        val intent = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == PDFViewerActivity::class.java.name }
        return Robolectric.buildActivity(PDFViewerActivity::class.java, intent).setup().get()
    }
}
