package app.feed.ui2

import androidx.appcompat.widget.AppCompatTextView
import app.pelnolix.ui.PelnoLixUiAction
import app.pelnolix.ui.PelnoLixUiState
import app.ui.binding.MainToolbarBinding
import app.ui.binding.PelnoLixCanceledBinding

// An event notification's row parts under the names FeedViewUtils.bindNotificationType uses.

/** The cancelled event's reason line. */
val PelnoLixCanceledBinding.cancelReason: AppCompatTextView get() = titleView

/** The ended event's text (PelnoLixEndedView's binding). */
val MainToolbarBinding.message: AppCompatTextView get() = contentView as AppCompatTextView

/** The answer the user gave to the event (going / not going ...). */
val PelnoLixUiAction.currentAction get() = current

/** Adds the event to the calendar. */
fun PelnoLixUiState.onAddToCalendar() = navToCalendar()
