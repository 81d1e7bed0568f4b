/*
 * Opens the health check form as a place's notification would and checks that the ticked answers
 * reach the backend under today's date. The test waits for the question dialog and accepts it,
 * waits for the 11-item symptom list, ticks three answers, submits and expects the screen to
 * finish.
 */
package cloud.fenvatia.notifyme.placedetails.pandemic.form

import android.content.Intent
import android.view.View
import backend.BackendRule
import cloud.fenvatia.notifyme.R
import start.idle
import start.views
import start.waitFor
import start.waitForValue
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The health check form a place's notification opens: today's answers, ticked and submitted, reach the server. */
@RunWith(RobolectricTestRunner::class)
class FormActivityTest {
    @get:Rule val server = BackendRule()

    @Test
    fun todaysAnswersReachTheServer() {
        server.signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), FormActivity::class.java)
            .putExtra("PLACE", 1).putExtra("STATUS", 0).putExtra("isFromNotification", true)
        val screen = Robolectric.buildActivity(FormActivity::class.java, intent).setup().get()
        // Today's question shows once the place's earlier answers are fetched
        val question = waitForValue { ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.positive) != null } }
        question.findViewById<View>(R.id.positive).performClick()
        // Each idle() runs the main looper's pending work, so the click's effects land before the
        // next step.
        idle()
        val form = screen.binding
        waitFor { form.layoutCheckSymptom.symptomsList.childCount == 11 }
        for (answer in listOf("Fever", "Headache", "Yesterday"))
            // Each answer is clicked through the TextView whose text equals it; first() throws if
            // an answer is missing.
            views(form.nestedScrollView).first { it is android.widget.TextView && it.text.toString() == answer }.performClick()
        form.layoutButtons.buttonYes.performClick()
        idle()

        val sent = waitForValue { server.backend.feeds.symptoms[server.backend.accounts.all.first().id]?.get(LocalDate.now().toString()) }
        // Ticked Fever and Headache arrive as 1, the unticked muscle pain and other arrive as 0,
        // and Yesterday arrives as 2 under when_it_started.
        assertEquals(listOf(1, 0, 1, 0, 2), listOf("fever", "muscle_pain", "headache", "other", "when_it_started").map { sent[it].asInt })
        // After a successful submit, the form finishes itself.
        waitFor { screen.isFinishing }
    }
}
