package app.ui.binding

import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.customview.toolbar.NotifyMeAppbar

/**
 * Binding of res/layout/activity_form.xml, the pandemic daily form (FormActivity), as app.ui.actions3.FormBindingInflater
 * builds it: the action buttons, the toolbar, the scroll view, the symptom check list and the "feeling unwell" answers.
 */
class ActivityFormBinding(
    private val rootView: ConstraintLayout,
    val actionButtonsLayout: SearchBarBinding,
    val appbar: NotifyMeAppbar,
    val nestedScrollView: NestedScrollView,
    checkSymptom: RecyclerBinding,
    firstFeel: MainToolbarBinding,
) : ViewBinding {
    override fun getRoot(): View = rootView

    val statusBackground: View = rootView.findViewById(R.id.statusBackground)
    val layoutCheckSymptom = CheckSymptom(checkSymptom.rootView, checkSymptom.recyclerView)
    val layoutFirstFeel = FirstFeel(firstFeel.rootView, firstFeel.contentView as RadioGroup)

    /** The bar under the form, its yes (submit) and no buttons, as the symptoms step (GenericClickListener 2) names them. */
    val layoutButtons get() = FormButtons(actionButtonsLayout)
    /** The coloured line under the app bar that shows the form's status. */
    val viewDivider get() = statusBackground

    class FormButtons(bar: SearchBarBinding) {
        val progressLayout: View = bar.rootView
        val buttonYes: View = bar.searchInput
        val buttonNo: View = bar.searchClearBtn
    }

    /** The symptoms, one check box each. */
    class CheckSymptom(val root: View, val symptomsList: ViewGroup) {
        val symptomList get() = symptomsList
    }

    /** The "feeling unwell" question's answers. */
    class FirstFeel(val root: View, val answersFeelingUnwell: RadioGroup)
}
