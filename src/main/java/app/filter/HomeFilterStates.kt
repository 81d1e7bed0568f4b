package app.filter

import io.reactivex.Flowable
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * The home filter screen's states for the filter it was opened with ([intent]; HomeFilterViewModel's state switch,
 * SwitchFunction 4): the categories, priorities and date the user changes, applied to that filter. Picking today
 * means no date to jump to.
 */
fun HomeFilterViewModel.filterStates(intent: ReceiveFilterIntent): Flowable<HomeFilterState> =
    filterEvents.scan(intent.filter) { filter, event ->
        when (event) {
            is OnCategoriesChanged -> filter.copy(categories = event.category)
            is OnPrioritiesChanged -> filter.copy(priorities = event.priorities)
            is OnUserPickDate -> with(event.dateState) {
                val picked = LocalDate.of(year, month, day)
                filter.copy(jumpTo = if (picked == LocalDate.now()) NoJump else SetTime(ZonedDateTime.of(picked.atStartOfDay(), ZoneId.systemDefault())))
            }
            else -> filter
        }
    }.map { HomeFilterViewModel.createState(this, intent.filter, it) }
