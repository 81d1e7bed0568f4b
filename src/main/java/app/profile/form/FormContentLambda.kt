/*
 * Renders one of three profile-edit composable bodies from a shared EditProfileState, a holder
 * object and a submit action, and kind picks which one. Embedded and any unlisted kind hand
 * everything to ProfileCards.CardContent or FormKt.ProfileForm. DatePickerSection builds the form
 * inline: it reads each field from state, caches change callbacks in composer slots and turns the
 * stored date of birth into a DatePickerDialog. It then emits an outer box holding a column of
 * company, job title, gender and date of birth fields plus a submit button, followed by a loading
 * overlay. Edits flow back into state through FieldSetterLambda and TextChangeCallback instances.
 */
package app.profile.form

import app.account.EditProfileState
import actions.StateActionLambda
import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import callbacks.KeyboardActionCallback
import ui.compose.TextChangeCallback
import dialogs.DialogActionLambda
import app.datapolicy.FormKt
import formui.FieldLabels
import loadingui.LoadingIndicators
import app.filter.DatePickerListener
import editprofile.ProfileActionLambda
import profilescreen.ComposeHandler
import profilescreen.ProfileCards
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * Lambda over the form content. [kind] selects which composable body runs.
 */
class FormContentLambda(
    @JvmField val state: EditProfileState,
    @JvmField val holder: Any?,
    @JvmField val onSubmit: Lambda<*>,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Lambda<Unit>(2), Function2<a0.m, Int, Unit> {

    /**
     * holder and onSubmit are cast differently per branch. The delegating branches cast holder to
     * D2.q_2, and the inline branch casts it to an optional M0.a1_2. The holder passed in must
     * therefore match kind, or the cast throws ClassCastException.
     */
    override fun invoke(p1: a0.m, p2: Int) {
        val composer = p1
        when (kind) {
            Embedded -> {
                // The flags argument is changed with its lowest bit forced on, passed through
                // a0.d_2.N; for example, changed 6 becomes 7 before N.
                val updatedChanged = a0.d_2.N(changed or 1)
                ProfileCards.CardContent(state, holder as D2.q_2, onSubmit as ProfileActionLambda, composer, updatedChanged)
            }
            DatePickerSection -> {
                // When p2 masked with 0xb equals 2 and A() returns true, only O() runs and none of
                // the form is emitted. Any other flag value builds the whole section.
                if ((p2 and 0xb) == 2 && (composer as a0.q_2).A()) {
                    composer.O()
                } else {
                    val composerImpl = composer as a0.q_2
                    // This slot pattern repeats throughout. The value read with J() is compared to
                    // a0.l.a, and a new object is created and stored with e0() only on a match, or
                    // when f() returns true for the key. So the boolean state made by B(false) is
                    // kept across later runs of this body.
                    var genderPickerRemembered = composerImpl.J()
                    val empty = a0.l.a
                    if (genderPickerRemembered == empty) {
                        genderPickerRemembered = a0.d_2.B(false)
                        composerImpl.e0(genderPickerRemembered)
                    }
                    val genderPickerVisible = genderPickerRemembered as a0.b0_2<Boolean>
                    val dobState = state.dateOfBirth
                    val dobValue = dobState.value as String
                    // The date callback is rebuilt only when f(dobState) returns true, so a
                    // different state object gets a fresh TextChangeCallback while the same object
                    // reuses the stored one.
                    val dobChanged = composerImpl.f(dobState)
                    var dobCallback = composerImpl.J()
                    if (dobChanged || dobCallback == empty) {
                        dobCallback = TextChangeCallback(dobState, 3)
                        composerImpl.e0(dobCallback)
                    }
                    val onDobChange = dobCallback as Function1<*, *>
                    // V(-1808556100) pairs with the r(false) after the dialog is built; the V and
                    // r(false) pairs around the two error strings follow the same rule, so keep
                    // each pair balanced when adding branches.
                    composerImpl.V(-1808556100)
                    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker
                    // starts on today unless a usable stored date overrides it.
                    val dialogCalendar = Calendar.getInstance()
                    var parsedYear = dialogCalendar.get(1)
                    var parsedMonth = dialogCalendar.get(2)
                    var parsedDay = dialogCalendar.get(5)
                    if (dobValue.length > 0) {
                        // Stored dates are "month/day/year".
                        var parts: List<String>? = dobValue.split("/")
                        if (parts.size != 3) {
                            parts = null
                        }
                        // Example: "03/15/1990" gives year 1990, month 2 (Calendar months start at
                        // 0) and day 15. A part that is not a number keeps today's value for that
                        // field, which for the month is (current month + 1) - 1. A value that does
                        // not split into exactly three parts leaves the calendar on today.
                        if (parts != null) {
                            parsedYear = parts[2].toIntOrNull() ?: parsedYear
                            parsedMonth = (parts[0].toIntOrNull() ?: (parsedMonth + 1)) - 1
                            parsedDay = parts[1].toIntOrNull() ?: parsedDay
                            dialogCalendar.set(1, parsedYear)
                            dialogCalendar.set(2, parsedMonth)
                            dialogCalendar.set(5, parsedDay)
                        }
                    }
                    // The dialog needs an Android Context, obtained by passing
                    // AndroidCompositionLocals_androidKt.b to k() and casting the result.
                    val datePickerContext = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                    val pickerChanged = composerImpl.f(onDobChange)
                    var pickerCallback = composerImpl.J()
                    if (pickerChanged || pickerCallback == empty) {
                        // The date-set callback wraps onDobChange and is rebuilt when that
                        // callback object changes, which itself only happens when dobState
                        // changes.
                        pickerCallback = H.i_2(onDobChange, 4)
                        composerImpl.e0(pickerCallback)
                    }
                    val onDateSet = pickerCallback as Function4<*, *, *, *>
                    val pickerListener = DatePickerListener(onDateSet, 1)
                    // The dialog is constructed on every run of this body rather than cached, so
                    // it always opens on the date parsed from the current dateOfBirth value.
                    val datePickerDialog = DatePickerDialog(datePickerContext, pickerListener, dialogCalendar.get(1), dialogCalendar.get(2), dialogCalendar.get(5))
                    composerImpl.r(false)
                    val genderState = state.gender
                    val genderValue = genderState.value as String
                    val genderChanged = composerImpl.f(genderState)
                    var genderCallback = composerImpl.J()
                    // The gender change callback is cached the same way and keyed on the
                    // genderState object.
                    if (genderChanged || genderCallback == empty) {
                        genderCallback = TextChangeCallback(genderState, 2)
                        composerImpl.e0(genderCallback)
                    }
                    com.bumptech.glide.e_2.c(genderValue, genderPickerVisible, genderCallback as Function1<*, *>, composerImpl, 48)

                    // Outer box holding the form column and the loading overlay.
                    val modifier = m0.m.a
                    // Each layout node below repeats one sequence. It reads P and m(), builds the
                    // modifier and calls Y(), then l(nodeFactory) when O is true or h0()
                    // otherwise. It then sets the measure policy, the locals and the modifier
                    // through a0.d_2.I. The key is set only when O is true or the stored value
                    // differs from it. Each Y() is matched by a later r(true).
                    val topStart = m0.b_2.a
                    val boxPolicy = G.q_2.e(topStart, false)
                    val boxKey = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val boxModifier = m0.a_2.d(composerImpl, modifier)
                    val nodeFactory = L0.j_2.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.h0()
                    }
                    val setMeasurePolicy = L0.j_2.f
                    a0.d_2.I(composerImpl, boxPolicy, setMeasurePolicy)
                    val setLocals = L0.j_2.e
                    a0.d_2.I(composerImpl, boxLocals, setLocals)
                    val setKey = L0.j_2.i
                    if (composerImpl.O || composerImpl.J() != boxKey) {
                        N2.a_2.t(boxKey, composerImpl, boxKey, setKey)
                    }
                    val setModifier = L0.j_2.c
                    a0.d_2.I(composerImpl, boxModifier, setModifier)

                    // Form column.
                    val columnModifier = androidx.compose.foundation.layout.a_2.h(modifier, 35f)
                    val columnPolicy = G.x_2.a(G.m.c, m0.b_2.m, composerImpl, 0)
                    val columnKey = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnMaterialized = m0.a_2.d(composerImpl, columnModifier)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.h0()
                    }
                    a0.d_2.I(composerImpl, columnPolicy, setMeasurePolicy)
                    a0.d_2.I(composerImpl, columnLocals, setLocals)
                    if (composerImpl.O || composerImpl.J() != columnKey) {
                        N2.a_2.t(columnKey, composerImpl, columnKey, setKey)
                    }
                    a0.d_2.I(composerImpl, columnMaterialized, setModifier)
                    G.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(modifier, 12f))
                    FieldLabels.FieldLabel(Zc.q_2.L(composerImpl, 2132018350) + Zc.q_2.L(composerImpl, 2132018313), composerImpl, 0)
                    val companyState = state.company
                    val companyValue = companyState.value as String
                    composerImpl.V(-1580814688)
                    // An empty company value passes the text of resource 2132017518 as the field's
                    // error argument; any non-empty value passes an empty string instead.
                    val companyError = if ((companyState.value as CharSequence).length == 0) {
                        Zc.q_2.L(composerImpl, 2132017518)
                    } else {
                        ""
                    }
                    composerImpl.r(false)
                    val companyEnabled = state.companyEnabled.value as Boolean
                    // Typed text is written straight into state.company by FieldSetterLambda, and
                    // companyEnabled is reread from state on every run of this body.
                    com.bumptech.glide.d_2.c(companyValue, companyError, null, N.d0_2(0, null, 1, 6, null, 115), null, companyEnabled, false, FieldSetterLambda(state, FieldSetterLambda.Company), composerImpl, 3072, 84)
                    val fieldSpacing = 20f
                    G.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(modifier, fieldSpacing))
                    FieldLabels.FieldLabel(Zc.q_2.L(composerImpl, 2132018357) + Zc.q_2.L(composerImpl, 2132018313), composerImpl, 0)
                    val jobState = state.jobTitle
                    val jobValue = jobState.value as String
                    composerImpl.V(-1580814130)
                    // The job title uses the same rule as company: an empty value passes resource
                    // 2132017518 as its error, otherwise an empty string.
                    val jobError = if ((jobState.value as CharSequence).length == 0) {
                        Zc.q_2.L(composerImpl, 2132017518)
                    } else {
                        ""
                    }
                    composerImpl.r(false)
                    val jobEnabled = state.jobTitleEnabled.value as Boolean
                    val jobKeyboardOptions = N.d0_2(0, null, 1, 7, null, 115)
                    // holder may be null here. The keyboard callback is cached and rebuilt only
                    // when f() returns true for a different controller object. It is then passed
                    // through N.c0_2(62, ...) to the job title field.
                    val keyboardController = holder as M0.a1_2?
                    val controllerChanged = composerImpl.f(keyboardController)
                    var keyboardCallback = composerImpl.J()
                    if (controllerChanged || keyboardCallback == empty) {
                        keyboardCallback = KeyboardActionCallback(keyboardController, 4)
                        composerImpl.e0(keyboardCallback)
                    }
                    val onKeyboardAction = keyboardCallback as Function1<*, *>
                    // Text typed into the job title field is written into state.jobTitle by
                    // FieldSetterLambda with kind Job.
                    com.bumptech.glide.d_2.c(jobValue, jobError, null, jobKeyboardOptions, N.c0_2(62, onKeyboardAction), jobEnabled, false, FieldSetterLambda(state, FieldSetterLambda.Job), composerImpl, 3072, 68)
                    G.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(modifier, fieldSpacing))
                    FieldLabels.FieldLabel(Zc.q_2.L(composerImpl, 2132018141), composerImpl, 0)

                    // Read-only gender field; a clickable overlay opens the gender picker.
                    val genderBoxPolicy = G.q_2.e(topStart, false)
                    val genderBoxKey = composerImpl.P
                    val genderBoxLocals = composerImpl.m()
                    val genderBoxModifier = m0.a_2.d(composerImpl, modifier)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.h0()
                    }
                    a0.d_2.I(composerImpl, genderBoxPolicy, setMeasurePolicy)
                    a0.d_2.I(composerImpl, genderBoxLocals, setLocals)
                    if (composerImpl.O || composerImpl.J() != genderBoxKey) {
                        N2.a_2.t(genderBoxKey, composerImpl, genderBoxKey, setKey)
                    }
                    a0.d_2.I(composerImpl, genderBoxModifier, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // Matching ignores case because the value is uppercased first. "male" and
                    // "Male" both select the MALE label, while empty or any other text gets the
                    // third label.
                    val genderUpper = (genderState.value as String).uppercase()
                    val genderLabel = when (genderUpper) {
                        "MALE" -> Zc.q_2.L(composerImpl, 2132018372)
                        "FEMALE" -> Zc.q_2.L(composerImpl, 2132018370)
                        else -> Zc.q_2.L(composerImpl, 2132018373)
                    }
                    // The field shows a label rather than the raw value, and its callback is a
                    // shared no-op. So text here never reaches state; gender only changes through
                    // the callback given to com.bumptech.glide.e_2.c earlier.
                    com.bumptech.glide.d_2.c(genderLabel, null, null, null, null, true, true, StringActionLambda.NOOP_VALIDATOR, composerImpl, 14352384, 30)
                    val genderOverlay = boxScope.b()
                    val pickerStateChanged = composerImpl.f(genderPickerVisible)
                    var showGenderPicker = composerImpl.J()
                    if (pickerStateChanged || showGenderPicker == empty) {
                        // The click action for the overlay created by boxScope.b() is a
                        // StateActionLambda over genderPickerVisible, cached until that state
                        // object changes.
                        showGenderPicker = StateActionLambda(genderPickerVisible, 25)
                        composerImpl.e0(showGenderPicker)
                    }
                    G.q_2.a(androidx.compose.foundation.c_2.c(7, null, showGenderPicker as Function0<*>, genderOverlay, false), composerImpl, 0)
                    // This r(true) matches the gender box's Y(). The later r(true) calls match, in
                    // order, the date of birth box, the column and the outer box.
                    composerImpl.r(true)
                    G.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(modifier, fieldSpacing))
                    FieldLabels.FieldLabel(Zc.q_2.L(composerImpl, 2132018331), composerImpl, 0)

                    // Read-only date of birth field; a clickable overlay shows the date picker.
                    val dobBoxPolicy = G.q_2.e(topStart, false)
                    val dobBoxKey = composerImpl.P
                    val dobBoxLocals = composerImpl.m()
                    val dobBoxModifier = m0.a_2.d(composerImpl, modifier)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.h0()
                    }
                    a0.d_2.I(composerImpl, dobBoxPolicy, setMeasurePolicy)
                    a0.d_2.I(composerImpl, dobBoxLocals, setLocals)
                    if (composerImpl.O || composerImpl.J() != dobBoxKey) {
                        N2.a_2.t(dobBoxKey, composerImpl, dobBoxKey, setKey)
                    }
                    a0.d_2.I(composerImpl, dobBoxModifier, setModifier)
                    var dobDisplay = ""
                    val dobDisplayValue = dobState.value as String
                    // In an English locale, "03/15/1990" displays as "Mar, 15 1990". If parse
                    // returns null the raw value is shown. If parsing throws, the exception goes
                    // to yf.a_2.c and the field stays empty.
                    try {
                        if (dobDisplayValue.length != 0) {
                            val fromFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                            val toFormat: DateFormat = SimpleDateFormat("MMM, dd yyyy", Locale.getDefault())
                            val date: Date? = fromFormat.parse(dobDisplayValue)
                            dobDisplay = if (date != null) toFormat.format(date) else dobDisplayValue
                        }
                    } catch (e: Throwable) {
                        yf.a_2.c(e)
                    }
                    com.bumptech.glide.d_2.c(dobDisplay, null, null, null, null, true, true, StringActionLambda.NOOP_CHANGE, composerImpl, 14352384, 30)
                    val dobOverlay = boxScope.b()
                    // Clicking the overlay runs a DialogActionLambda wrapped around the dialog
                    // built at the top of this body.
                    G.q_2.a(androidx.compose.foundation.c_2.c(7, null, DialogActionLambda(datePickerDialog, 4), dobOverlay, false), composerImpl, 0)
                    composerImpl.r(true)
                    G.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(modifier, 60f))
                    val submitEnabled = state.submitEnabled.value as Boolean
                    // Only bits 7 to 9 of changed are forwarded, moved up to bits 10 to 12. For
                    // example, changed 0x380 yields 0x1c00, and changed 0x40 yields 0.
                    ComposeHandler.SubmitButton(2132018377, submitEnabled, 0L, onSubmit as ProfileActionLambda, composerImpl, changed shl 3 and 0x1c00, 4)
                    composerImpl.r(true)
                    val loading = state.loading.value as Boolean
                    // The overlay is emitted after the column closes but before the outer box
                    // closes, so it follows the form inside that box.
                    LoadingIndicators.LoadingOverlay(loading, 0.0f, 0.0f, composerImpl, 0)
                    composerImpl.r(true)
                }
            }
            else -> {
                // Any kind other than Embedded or DatePickerSection reaches this branch, with the
                // same forced-low-bit flags as the embedded case.
                val updatedChanged = a0.d_2.N(changed or 1)
                FormKt.ProfileForm(state, holder as D2.q_2, onSubmit as ProfileActionLambda, composer, updatedChanged)
            }
        }
    }

    /**
     * Only these two values are named; every other kind value selects FormKt.ProfileForm.
     */
    companion object {
        const val Embedded = 0
        const val DatePickerSection = 1
    }
}
