/*
 * Checks the profile export screen in two cases. In the first, navigation from the main screen
 * starts the export activity, which is rebuilt from that intent. Once its PDF view shows, the
 * export menu item writes the file and starts a chooser whose inner intent sends a PDF. In the
 * second, the backend is put into maintenance before the screen starts, and the full-page alert
 * appears with the PDF view hidden.
 */
package cloud.fenvatia.notifyme.profile.exportprofile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import app.auth2.AppUtils
import backend.BackendRule
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.base.navigation.to.ExportPersonalInfo
import cloud.fenvatia.notifyme.features.error.FullpageAlertView
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.viewTexts
import start.waitFor
import java.io.File

/** The profile's export: the stand-in's PDF is saved and shared. */
@RunWith(RobolectricTestRunner::class)
class ExportProfileActivityTest {
    @get:Rule
    val server = BackendRule()

    @Test
    fun theExportIsSavedAndShared() {
        server.signIn()
        // Write permission is granted up front so that the export does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        ExportPersonalInfo.navigate(main)
        val intent = shadowOf(main).nextStartedActivity
        // The class is read from the started intent rather than named, so the test follows
        // whatever activity the navigation chose; the cast is needed because forName returns
        // Class<*>.
        val export = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        // The path comes from the app's own helper for profile.pdf, so the file read below is the
        // one the export wrote.
        val file = File(AppUtils.getFilePath(export, "profile.pdf"))
        waitFor { export.findViewById<View>(R.id.pdfView).visibility == View.VISIBLE }
        assertTrue(shadowOf(export).clickMenuItem(R.id.menu_export_now))
        // The chooser may be started either for a result or plainly, so both queues are tried, the
        // result queue first.
        val chooser = shadowOf(export).nextStartedActivityForResult?.intent ?: shadowOf(export).nextStartedActivity
        // A PDF file begins with the %PDF header, so this shows that the saved bytes are a PDF.
        assertTrue(file.readText().startsWith("%PDF"))
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "application/pdf", share.action to share.type)
    }

    @Test
    fun aFailedExportShowsTheAlert() {
        server.signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Maintenance is set before the activity is built, so its first load already fails.
        server.backend.maintenance = true
        val export = Robolectric.buildActivity(ExportProfileActivity::class.java).setup().get()
        val alert = export.findViewById<FullpageAlertView>(R.id.alertViewExportProfile)
        waitFor { alert.visibility == View.VISIBLE && "Maintenance" in viewTexts(alert) }
        assertEquals(View.GONE, export.findViewById<View>(R.id.pdfView).visibility)
    }
}
