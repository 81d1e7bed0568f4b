package app.content

import androidx.lifecycle.viewModelScope
import app.notification3.MediaOpenedAction
import app.notification3.NotificationViewModel
import kotlinx.coroutines.launch

/**
 * The event details' view-model step that R8 merged under this name ([kind] 11, EventDetailsClickListener): the event's
 * PDF is opened for the first time, so its notification ([eventId]) is marked as media-opened ([MediaOpenedAction]).
 */
class ForgotPasswordSection(private val eventId: Int, private val kind: Int) : (NotificationViewModel) -> Unit {
    override fun invoke(viewModel: NotificationViewModel) {
        viewModel.viewModelScope.launch { MediaOpenedAction(viewModel, eventId).invoke() }
    }
}
