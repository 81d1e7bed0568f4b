package cloud.fenvatia.notifyme.features.main.home.filter

import androidx.lifecycle.LiveData
import app.filter.DateState
import app.filter.HomeFilterViewModel

/** The date to open the date picker with, from the view model's events (HomeFilterStateRenderer 1 shows the picker). */
@Suppress("UNCHECKED_CAST")
val HomeFilterViewModel.stateStore: LiveData<DateState> get() = eventData as LiveData<DateState>
