/*
 * Tests the profile tab and the edit-profile screen against the backend, with the account signed
 * in before each test. The tab is reached through MainNavigationActivity's bottom navigation. The
 * edit screen is built from the activity that the tab's edit row starts, and its Compose content
 * is driven through semantics nodes found by text with node(), field(), click() and enabled().
 * Results are checked on the backend's first account and, where the screen must show them, on the
 * view model's state. Picture changes pass through the gallery and crop results, which the test
 * feeds back with receiveResult.
 */
package cloud.fenvatia.notifyme.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import backend.BackendRule
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import cloud.fenvatia.notifyme.profile.editprofile.EditProfileActivity
import cloud.fenvatia.presentation.profile.ui.editprofile.EditProfileFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.Base64
import profile.ActionSheetFragment
import profile.ProfileViewState
import start.fragments
import start.nodes
import start.texts
import start.idle
import start.waitFor
import start.waitForValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The profile tab of a signed-in user with its picture's upload and removal, and the change of the name and of the
 * e-mail on the edit-profile screen, against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @get:Rule
    val server = BackendRule()

    /**
     * The getter reads the backend's first account again at each use.
     */
    private val account get() = server.backend.accounts.all.first()

    /**
     * Runs before every test, so each one starts signed in.
     */
    @Before
    fun signIn() {
        server.signIn()
    }

    @Test
    fun profileTabShowsTheProfile() {
        val main = profileTab()
        assertEquals("Ann Lee", main.findViewById<TextView>(R.id.txtUserName).text.toString())
        assertEquals("ann@example.com", main.findViewById<TextView>(R.id.txtUserContact).text.toString())
    }

    @Test
    fun aPickedPictureIsCroppedUploadedAndShownThenRemoved() {
        val main = profileTab() as MainNavigationActivity
        val profile = fragments(main.supportFragmentManager).filterIsInstance<ProfileFragment>().first()
        // Reads the image path that the profile view model holds; the !! and the cast fail the
        // test if there is no view model or the state has another type.
        val shown = { (profile.viewModel!!.scope.liveData.value as ProfileViewState).profileEntity?.imagePath }
        pictureSheet(main, R.id.title) // pick from the gallery
        // The gallery pick is recorded rather than launched, so its result is delivered by hand
        // below.
        val picker = shadowOf(main).nextStartedActivityForResult
        // Any bytes will do for the picked file, because the upload check below expects the crop's
        // output, not these bytes.
        val picked = File(main.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        idle()
        // The crop screen writes the square crop where it was told to
        val crop = shadowOf(main).nextStartedActivityForResult.intent
        // The crop intent names where the output goes, and the test writes the bytes 4 and 5 there
        // as the crop result.
        val output = crop.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        File(output.path!!).writeBytes(byteArrayOf(4, 5))
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        // The upload arrives as a data URI of the cropped bytes: 4 and 5 encode in Base64 to BAU=,
        // so the expected value is data:image/jpeg;base64,BAU=.
        waitFor { account.profilePicture == "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(byteArrayOf(4, 5)) }
        // The tab's view state must end up with the same string that the backend holds.
        waitFor { shown() == account.profilePicture }
        pictureSheet(main, R.id.subtitle_secondary) // remove
        // Removing the picture clears both the backend's picture and the path the tab shows.
        waitFor { account.profilePicture == null && shown() == null }
    }

    /** Opens the picture's sheet from the profile tab and taps its item [item]. */
    private fun pictureSheet(main: MainNavigationActivity, item: Int) {
        main.findViewById<View>(R.id.imgUserProfile).performClick()
        // idle() lets the sheet's fragment transaction run before the sheet is looked up.
        idle()
        // last() takes the most recently added sheet, in case an earlier one is still attached.
        main.supportFragmentManager.fragments.filterIsInstance<ActionSheetFragment>().last().requireView().findViewById<View>(item).performClick()
        idle()
    }

    @Test
    fun editedFirstNameIsSavedAndShown() {
        val edit = informationPage()
        // Setting text through the SetText semantics action is how typed input reaches the Compose
        // field.
        field(edit, "First name").config[SemanticsActions.SetText].action!!(AnnotatedString("Anna"))
        click(edit, "Save")
        waitFor { account.firstName == "Anna" }
        // Saving the first name leaves the last name unchanged.
        assertEquals("Lee", account.lastName)
        // The page list, with its Personal information row, shows again after the save.
        waitFor { "Personal information" in texts(edit) }
        // the page copies the profile that the save reloads (stored, then the server's) when it opens
        val state = fragments((edit as FragmentActivity).supportFragmentManager).filterIsInstance<EditProfileFragment>().first().viewModel.state
        // Waits for the reload to finish, so that reopening the page copies the saved name rather
        // than the old one.
        waitFor { state.profile.value?.firstName == "Anna" && !state.isLoading.value }
        click(edit, "Personal information")
        waitFor { field(edit, "First name").config.getOrNull(SemanticsProperties.EditableText)?.text == "Anna" }
    }

    @Test
    fun emptyFirstNameShowsItsErrorAndIsNotSaved() {
        val edit = informationPage()
        field(edit, "First name").config[SemanticsActions.SetText].action!!(AnnotatedString(""))
        idle()
        // An empty first name sets the field's Error property and disables Save, and the backend
        // keeps the old first name.
        assertTrue(field(edit, "First name").config.getOrNull(SemanticsProperties.Error) != null)
        assertTrue(node(edit) { "Save" in it.texts() && SemanticsProperties.Disabled in it.config } != null)
        assertEquals("Ann", account.firstName)
    }

    @Test
    fun aNewEmailIsSavedOnceTheCodeSentToItIsEntered() {
        val edit = editScreen()
        click(edit, "Contact information")
        val email = { field(edit, "Enter your email").config[SemanticsActions.SetText].action!! }
        email()(AnnotatedString("ann.new@example"))
        // idle() lets validation run before Continue is checked.
        idle()
        assertTrue(!enabled(edit, "Continue")) // not an e-mail
        email()(AnnotatedString("ann.new@example.com"))
        waitFor { enabled(edit, "Continue") }
        click(edit, "Continue")
        // the code page asks the stand-in to send a code to the new e-mail, and counts down until it may be sent again
        val code = waitForValue { server.backend.accounts.lastOtp("ann.new@example.com") }
        // The countdown shows as mm:ss with 00 or 01 minutes, matching 0[01]:\\d\\d, and Resend
        // code stays disabled while it runs.
        waitFor { texts(edit).any { it.matches(Regex("0[01]:\\d\\d")) } }
        assertTrue(!enabled(edit, "Resend code"))
        field(edit, "Verification code").config[SemanticsActions.SetText].action!!(AnnotatedString(code))
        // Typing the code is enough to apply the change; no confirm press follows.
        waitFor { account.email == "ann.new@example.com" }
    }

    @Test
    fun anAccountWithoutEmailChangesItsPhoneNumberInItsCountry() {
        // With a blank e-mail, the contact page asks for a phone number instead.
        account.email = ""
        val edit = editScreen()
        click(edit, "Contact information")
        field(edit, "Phone number").config[SemanticsActions.SetText].action!!(AnnotatedString("912345678"))
        waitFor { enabled(edit, "Continue") }
        click(edit, "Continue")
        // The screen adds +84 before the nine typed digits, so the backend issues the code for the
        // full number.
        val code = waitForValue { server.backend.accounts.lastOtp("+84912345678") }
        field(edit, "Verification code").config[SemanticsActions.SetText].action!!(AnnotatedString(code))
        waitFor { account.phone == "+84912345678" }
    }

    @Test
    fun aCodeEnteredBeforeTheProfileHasLoadedLeavesTheFormFreeToSaveAgain() {
        // the stand-in answers nothing until the code is entered: the profile is still loading
        val state = synchronized(server.backend) {
            // The activity is built directly rather than through the profile tab, so no loaded
            // profile comes before the form.
            val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
            val form = waitForValue { fragments(edit.supportFragmentManager).filterIsInstance<EditProfileFragment>().firstOrNull() }.viewModel.state
            waitFor { "Contact information" in texts(edit) }
            click(edit, "Contact information")
            field(edit, "Enter your email").config[SemanticsActions.SetText].action!!(AnnotatedString("ann.new@example.com"))
            waitFor { enabled(edit, "Continue") }
            click(edit, "Continue")
            // The code 1234 is typed while the backend is still held, so no real code could have
            // been read.
            waitForValue { field(edit, "Verification code") }.config[SemanticsActions.SetText].action!!(AnnotatedString("1234"))
            idle()
            form
        }
        // Checked right after the lock is released: entering the code must not leave isSaving set.
        assertTrue(!state.isSaving.value)
    }

    private fun profileTab(): Activity {
        // setup() brings the main activity to the resumed state, and idle() lets its first
        // fragment settle.
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        idle()
        main.findViewById<BottomNavigationView>(R.id.btm_nav_main).selectedItemId = R.id.pageProfile
        // The user name shows only after the profile has loaded, so callers start from a loaded
        // tab.
        waitFor { main.findViewById<TextView?>(R.id.txtUserName)?.text?.toString() == "Ann Lee" }
        return main
    }

    /** The profile tab's edit row opens the edit-profile screen. */
    private fun editScreen(): Activity {
        val main = profileTab()
        main.findViewById<View>(R.id.rowEditProfile).performClick()
        // Starting the edit screen is recorded rather than launched, so the activity is built from
        // the class name in the recorded intent.
        val edit = Robolectric.buildActivity(
            Class.forName(shadowOf(main).nextStartedActivity.component!!.className) as Class<Activity>,
        ).setup().get()
        waitFor { "Personal information" in texts(edit) }
        // the contact row opens the page of the login the loaded profile has
        waitFor { fragments((edit as FragmentActivity).supportFragmentManager).filterIsInstance<EditProfileFragment>().first().viewModel.state.profile.value != null }
        return edit
    }

    /** The edit-profile screen's first row opens the information page. */
    private fun informationPage(): Activity {
        val edit = editScreen()
        click(edit, "Personal information")
        // Waits until the field holds the stored first name, so every edit starts from loaded
        // data.
        waitFor { field(edit, "First name").config.getOrNull(SemanticsProperties.EditableText)?.text == "Ann" }
        return edit
    }

    private fun click(activity: Activity, text: String) {
        // Requiring an OnClick action keeps a plain label with the same text from being chosen,
        // and the !! fails the test if nothing matches.
        node(activity) { text in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }!!
            .config[SemanticsActions.OnClick].action!!()
        // idle() after each click lets the resulting recomposition and navigation run.
        idle()
    }

    /** Whether the button that shows [text] takes clicks. */
    private fun enabled(activity: Activity, text: String) = node(activity) { text in it.texts() }!!.config.getOrNull(SemanticsProperties.Disabled) == null

    private fun field(activity: Activity, label: String) =
        node(activity) { label in it.texts() && it.config.getOrNull(SemanticsProperties.EditableText) != null }!!

    /**
     * Searches all semantics nodes of the activity and returns null when none matches; most
     * callers turn that null into a failure with !!.
     */
    private fun node(activity: Activity, test: (SemanticsNode) -> Boolean) = nodes(activity).firstOrNull(test)
}
