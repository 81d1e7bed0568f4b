/*
 * Maps the checked radio button's position to a report type on ReportDialog.
 */
package app.feed.feedback

import app.feed.mapper.ReportType
import android.widget.RadioGroup

class ReportTypeListener(
    private val dialog: ReportDialog
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(radioGroup: RadioGroup?, checkedId: Int) {
        // Values are 1-based: the third button has index 2 and gives value 3. A null group passes
        // null.
        dialog.selectedReportType = ReportType.fromValue(radioGroup?.indexOfChild(radioGroup?.findViewById(checkedId))?.plus(1))
    }
}
