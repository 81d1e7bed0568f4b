/*
 * Builds the home screen's four Compose pages: the message feed and three pages that edit a filter
 * before it is applied. HomeScreenContent picks one page by its kind each time its navigation
 * entry is composed. The filter pages share the view model's filterDraft flow. The filter button
 * on the feed copies the applied filter into the draft. Each filter page then replaces the draft
 * with an edited copy. Only applyFilter hands the draft back to the view model, which restarts the
 * pager. The date picker works in UTC days, while the draft holds local dates, so picked days are
 * converted both ways through moveDay.
 */
package app.lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.badge.BadgeContentLambda
import app.badge.FilterCategories
import app.badge.FilterPriorities
import app.compose.lambdas.MultiCaseLambda
import app.badge.FilterItemContent
import app.navigation.NavController
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.presentation.home.screen.NewHomeFragment
import filter.isFilterActive
import message.Message
import message.MessageFilter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The destinations of the home screen's navigation graph (UiEventLambda 0 adds them to the "home" graph that
 * ComposeScreenLambda 11 hosts in [NewHomeFragment]), as the content of their back stack entry:
 * 0 the message feed ("home"), 1 the filter page ("home_filters"), 2 its priority list ("home_filters/priorities"),
 * 3 its category list ("home_filters/categories"). The filter pages edit the view model's [HomeViewModel.filterDraft];
 * applying it reloads the feed with it.
 */
class HomeScreenContent(
    val fragment: NewHomeFragment,
    val viewModel: HomeViewModel,
    val navController: NavController,
    val kind: Int,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {

    /**
     * The entry and the changed flags are not read; kind alone chooses the page. Any kind outside
     * 0 to 2 falls through to the category page.
     */
    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) = Y.ComposeValues.call(composer) {
        when (kind) {
            0 -> HomePage(viewModel, navController)
            1 -> FiltersPage(viewModel, navController)
            2 -> PrioritiesPage(viewModel, navController)
            else -> CategoriesPage(viewModel, navController)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HomePage(viewModel: HomeViewModel, navController: NavController) {
    val items = viewModel.homeItems.pages.collectAsLazyPagingItems()
    val state by viewModel.uiStateFlow.collectAsState()
    // The filter button seeds the draft from the applied filter before it opens the filter page.
    // Without this, the filter page would reopen with edits that were made earlier but never
    // applied.
    Scaffold(topBar = {
        TopAppBar(title = { Text(stringResource(R.string.nav_tab_home)) }, actions = {
            IconButton(onClick = {
                viewModel.filterDraft.value = state.messageFilter
                navController.navigate("home_filters")
            }) {
                // The icon follows the applied filter, not the draft, so it shows what the feed is
                // filtered by.
                val icon = if (state.messageFilter.isFilterActive()) R.drawable.ic_filter_active else R.drawable.ic_filter_inactive
                Icon(painterResource(icon), stringResource(R.string.filter))
            }
        })
    }) { padding ->
        val refreshing = items.loadState.refresh is LoadState.Loading
        // The spinner shows only while the paging refresh is loading. Pulling the list calls
        // refresh on the paged items.
        PullToRefreshBox(refreshing, { items.refresh() }, Modifier.padding(padding).fillMaxSize()) {
            // The empty-feed text is hidden during a refresh, so an empty list that is still
            // loading shows only the indicator.
            if (items.itemCount == 0 && !refreshing) {
                Text(stringResource(R.string.feed_empty_title), Modifier.align(Alignment.Center), MaterialTheme.colorScheme.outline)
            }
            LazyColumn(Modifier.fillMaxSize()) {
                items(items.itemCount) { index ->
                    val message = items[index] as? Message
                    // Rows that are null or not a Message take up a slot but draw nothing.
                    if (message != null) MessageRow(message) { viewModel.openMessage(message) }
                }
            }
        }
    }
}

@Composable
private fun MessageRow(message: Message, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 12.dp)) {
        Text(message.placeName.orEmpty(), style = MaterialTheme.typography.labelLarge)
        message.title?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
        message.description?.let { Text(it, style = MaterialTheme.typography.bodyMedium, maxLines = 3) }
        // A null date also gets the "today" label.
        Text(dateLabel(message.createAt), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.outline)
    }
    HorizontalDivider()
}

/** "TODAY" for no date or today's, else the day (as the filter's date badge shows it). */
@Composable
private fun dateLabel(date: Date?): String {
    // Both calendars use the default time zone. With no date, day keeps the current time, but the
    // null check below decides first.
    val today = Calendar.getInstance()
    val day = Calendar.getInstance().apply { if (date != null) time = date }
    // The year is compared too, so the same day-of-year in another year is not counted as today.
    val sameDay = today[Calendar.YEAR] == day[Calendar.YEAR] && today[Calendar.DAY_OF_YEAR] == day[Calendar.DAY_OF_YEAR]
    return if (date == null || sameDay) stringResource(R.string.feed_event_date_today).uppercase()
    else SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FilterScaffold(title: Int, navController: NavController, actions: @Composable () -> Unit, content: @Composable BoxScope.() -> Unit) {
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(stringResource(title)) },
            navigationIcon = { IconButton(onClick = { navController.popBackStack() }) { Icon(painterResource(R.drawable.ic_back), null) } },
            actions = { actions() },
        )
    }) { padding -> Box(Modifier.padding(padding).fillMaxSize()) { content() } }
}

@Composable
private fun FilterRow(label: String, onClick: () -> Unit, trailing: @Composable RowScope.() -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        trailing()
    }
    HorizontalDivider()
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FiltersPage(viewModel: HomeViewModel, navController: NavController) {
    // The page redraws each time the draft flow changes. picking is kept only in this composition
    // and decides whether the date dialog is shown.
    val draft by viewModel.filterDraft.collectAsState()
    var picking by remember { mutableStateOf(false) }
    FilterScaffold(R.string.filter, navController, {}) {
        Column(Modifier.fillMaxSize()) {
            // the first commit's badges (BadgeContentLambda): 0 the date, 2 the priority count, 4 the category count
            FilterRow(stringResource(R.string.filter_date), { picking = true }) { BadgeContentLambda(draft, 0).invoke(this, currentComposer, 0) }
            FilterRow(stringResource(R.string.filter_priorities), { navController.navigate("home_filters/priorities") }) {
                Box { BadgeContentLambda(draft, 2).invoke(this, currentComposer, 0) }
            }
            FilterRow(stringResource(R.string.filter_categories), { navController.navigate("home_filters/categories") }) {
                // With no categories chosen, the row shows the "all categories" text instead of a
                // count badge.
                if (draft.categories.isNotEmpty()) Box { BadgeContentLambda(draft, 4).invoke(this, currentComposer, 0) }
                else Text(stringResource(R.string.filter_all_categories))
            }
            Row(Modifier.fillMaxWidth().padding(16.dp), Arrangement.SpaceEvenly) {
                // the first commit's two buttons (MultiCaseLambda 10 clears, 9 applies), each handing its filter to its handler
                val clear: (MessageFilter) -> Unit = { viewModel.filterDraft.value = it }
                // Clearing hands an empty MessageFilter to the handler, which only replaces the
                // draft. The feed keeps its filter until apply.
                MultiCaseLambda(10, MessageFilter(), clear).invoke(this, currentComposer, 0)
                val apply: (MessageFilter) -> Unit = {
                    viewModel.applyFilter(it)
                    navController.popBackStack("home", false)
                }
                // Apply hands over the draft as it was at this composition. Popping back to "home"
                // with inclusive set to false removes every filter page and leaves the feed on
                // top.
                MultiCaseLambda(9, draft, apply).invoke(this, currentComposer, 0)
            }
        }
    }
    if (picking) {
        // The picker starts on the draft's local calendar day, moved to that day's UTC midnight.
        // For example, 00:30 local time in a zone two hours ahead of UTC is 22:30 UTC on the day
        // before. moveDay reads the local day, so the picker shows the local day and not the
        // previous one.
        val pickerState = rememberDatePickerState(initialSelectedDateMillis = draft.date?.let { moveDay(it.time, Calendar.getInstance(), utc()) })
        DatePickerDialog(
            onDismissRequest = { picking = false },
            confirmButton = {
                TextButton({
                    // This does the reverse conversion: the picker's UTC midnight becomes local
                    // midnight of the same calendar date. Confirming with nothing selected sets
                    // the date to null.
                    viewModel.filterDraft.value = draft.copy(date = pickerState.selectedDateMillis?.let { Date(moveDay(it, utc(), Calendar.getInstance())) })
                    picking = false
                }) { Text(stringResource(R.string.ok)) }
            },
            dismissButton = { TextButton({ picking = false }) { Text(stringResource(R.string.cancel)) } },
        ) { DatePicker(pickerState) }
    }
}

/**
 * A new calendar is made for each call, because moveDay changes both calendars it is given.
 */
private fun utc(): Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

/** The start of the same calendar day in [to] as [millis] is in [from] (the date picker counts days in UTC). */
private fun moveDay(millis: Long, from: Calendar, to: Calendar): Long {
    // The calendar fields of from are read in from's own time zone.
    from.timeInMillis = millis
    // Clearing to drops its hour, minute, second and millisecond. The result is therefore
    // midnight, counted in to's time zone.
    to.clear()
    to.set(from[Calendar.YEAR], from[Calendar.MONTH], from[Calendar.DAY_OF_MONTH])
    return to.timeInMillis
}

@Composable
private fun PrioritiesPage(viewModel: HomeViewModel, navController: NavController) {
    val draft by viewModel.filterDraft.collectAsState()
    // The selection is seeded once from the draft, because remember has no key. Later changes to
    // the draft do not reseed the selection while this page stays composed.
    val selection = remember { mutableStateOf<Any?>(FilterPriorities(draft.priorities.toSet())) }
    FilterScaffold(R.string.filter_priorities, navController, {}) {
        // the first commit's list page: the priority rows, then its clear and apply buttons
        val onApply: (Any?) -> Unit = { picked ->
            viewModel.filterDraft.value = draft.copy(priorities = (picked as FilterPriorities).priorities.filterNotNull())
            navController.popBackStack()
        }
        // The page content is given zero padding as the lambda's first argument.
        MultiCaseLambda(8, selection, onApply).invoke(PaddingValues(0.dp), currentComposer, 0)
    }
}

@Composable
private fun CategoriesPage(viewModel: HomeViewModel, navController: NavController) {
    val draft by viewModel.filterDraft.collectAsState()
    // The view model fills this state when it starts, loading the categories on the IO dispatcher.
    val categories by viewModel.pageState.collectAsState()
    FilterScaffold(R.string.filter_categories, navController, {
        // The top-bar Clear button empties only the draft's categories. Nothing is applied until
        // the filter page's apply button is pressed.
        TextButton({ viewModel.filterDraft.value = draft.copy(categories = emptyList()) }) { Text(stringResource(R.string.clear)) }
    }) {
        // Loading is checked before error. When both are false, the list is shown, even if it has
        // no categories.
        when {
            categories.isLoading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            categories.isError -> Text(stringResource(R.string.timeline_error_default), Modifier.align(Alignment.Center))
            else -> {
                // the first commit's category row: select adds the id, unselect removes it
                val row = FilterItemContent(categories.categories, FilterCategories(draft.categories.toSet()),
                    { id -> viewModel.filterDraft.value = draft.copy(categories = draft.categories + id) },
                    { id -> viewModel.filterDraft.value = draft.copy(categories = draft.categories - id) })
                // One row is drawn per category. Each add or remove callback builds its new draft
                // from the draft read at this composition.
                LazyColumn(Modifier.fillMaxSize()) { items(categories.categories.size) { index -> row(this, index, currentComposer, 0) } }
            }
        }
    }
}
