package cloud.fenvatia.notifyme.features.main.home.filter

import androidx.appcompat.widget.AppCompatButton
import app.ui.binding.FilterBinding
import cloud.fenvatia.notifyme.customview.confirmbuttonbar.ConfirmationButtonBar
import cloud.fenvatia.notifyme.customview.toolbar.NotifyMeAppbar

// The home filter screen's views (FilterBinding, fixViewType 0) under the names HomeFilterActivity gives them: the
// app bar, the categories button (the first of its three buttons) and the bar with the clear and confirm buttons.
val FilterBinding.toolbar: NotifyMeAppbar get() = firstView as NotifyMeAppbar

val FilterBinding.tvCategories: AppCompatButton get() = secondView as AppCompatButton

val FilterBinding.scrollView: ConfirmationButtonBar get() = lastView as ConfirmationButtonBar
