/*
 * A ViewModel that only holds an EventRepository and adds no behaviour.
 */
package app.notification3

import androidx.lifecycle.ViewModel
import app.event.EventRepository

class EventsViewModel(val eventsRepository: EventRepository) : ViewModel()
