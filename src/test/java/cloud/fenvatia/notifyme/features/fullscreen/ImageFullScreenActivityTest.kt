/*
 * Drives the image viewer end to end under Robolectric against the backend that BackendRule runs.
 * The test writes two small PNG files into the app's cache and hands them, wrapped in a
 * FeedWrapper, to ImageFullScreen from the main activity. It then builds the started viewer from
 * its captured intent, pages to the second image, and taps save. Dexter's permission screen is
 * run, and the test ends once the content resolver records an insert into the shared image store.
 */
package cloud.fenvatia.notifyme.features.fullscreen

import android.Manifest
import android.app.Activity
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.feed.mapper.FeedWrapper
import app.feed.mapper.NotificationDisplayMode
import backend.BackendRule
import cloud.fenvatia.database.feed.model.Image
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.base.navigation.to.ImageFullScreen
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import com.karumi.dexter.DexterActivity
import imageviewer.ImageFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.waitFor
import java.io.File

/** The full-screen image viewer as a notification's images open it: it pages them and saves the one shown. */
@RunWith(RobolectricTestRunner::class)
class ImageFullScreenActivityTest {
    @get:Rule
    val server = BackendRule()

    @Test
    fun pagesTheImagesAndSavesTheShownOne() {
        server.signIn()
        val app = RuntimeEnvironment.getApplication()
        // The permission is granted before save is tapped, so it is already held when the save
        // asks for it.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val images = (1..2).map { i ->
            val file = File(app.cacheDir, "image$i.png")
            // The width is 8 * i, so image1 is 8x8 and image2 is 16x8, and the two files differ.
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8 * i, 8, java.awt.image.BufferedImage.TYPE_INT_ARGB), "png", file)
            Image(i, file.path, null, file.name, 8, 8L * i, null)
        }
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        ImageFullScreen(FeedWrapper(NotificationDisplayMode.FEED_PAGE, images)).navigate(main)
        // navigate only records the start in Robolectric, so the intent is taken from the main
        // activity's shadow and the viewer is built by hand.
        val intent = shadowOf(main).nextStartedActivity
        // The viewer's class is read from the intent's component, so the test relies only on where
        // navigation sends it.
        val viewer = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        val pager = viewer.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(2, pager.adapter!!.count)
        // Index 1 is the second of the two images, so the counter should read "2/2".
        pager.currentItem = 1
        waitFor { viewer.findViewById<TextView>(R.id.pageCounter).text.toString() == "2/2" }
        val shown = { (viewer as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ImageFragment>() }
        // The pager can hold several fragments at once, so the check passes once any of them holds
        // the second image's url.
        waitFor { shown().any { it.downloadedImage?.url == images[1].url } }
        viewer.findViewById<View>(R.id.saved).performClick()
        // The storage permission is asked through Dexter's screen, which Android then starts
        generateSequence { shadowOf(viewer).nextStartedActivity }.filter { it.component?.className == DexterActivity::class.java.name }
            .forEach { Robolectric.buildActivity(DexterActivity::class.java, it).setup() }
        // The save counts as done once the shadow content resolver has an insert whose uri is the
        // external image collection.
        waitFor { shadowOf(app.contentResolver).insertStatements.any { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI } }
    }
}
