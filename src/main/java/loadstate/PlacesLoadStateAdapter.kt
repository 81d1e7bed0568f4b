package loadstate

/** The load-state header/footer of a paged list (EventsFragment builds the same from its adapter). */
typealias PlacesLoadStateAdapter = priorityfilter.PriorityFilterAdapter
