/*
 * Combines beacon and timeline view states into an optional error view state plus the list of
 * items to display. The content state is classified first, then the beacon check decides whether a
 * lazily built header item leads the list.
 */
package timeline

import alerts.ErrorViewState
import alerts.ErrorViewStateMapper
import app.feed.click.LocalizedStrings
import app.navigation4.ActivityNavigator
import ui.items.BeaconViewState
import ui.items.ErrorDisplayItem
import ui.items.TimelineViewState

class TimelineStateMapper(
    val timelineMapper: TimelineMapper,
    val resourceProvider: LocalizedStrings,
    val errorViewMapper: ErrorViewStateMapper,
    val navController: ActivityNavigator,
) {
  private val placeholderItem by lazy(DefaultPlaceholderFactory())

  /**
   * Built once per mapper on first use and reused across mapState calls.
   */
  private val headerItem by lazy(TimelineLazyFactory(0, this))

  fun mapState(
      beaconState: BeaconViewState,
      timelineState: TimelineViewState
  ): Pair<ErrorViewState?, List<Any>> {
    // True only when beacon item views exist and are non-empty.
    val hasContent = !beaconState.content?.itemViews.isNullOrEmpty()
    val beaconCount = beaconState.content?.itemViews?.size

    val error = timelineState.error
    val hasError = error != null
    val items = timelineState.displayItems

    // Order matters: an error with no items wins over the error-with-content case, so an error
    // with empty items never shows a separate error view.
    val contentState = when {
      hasError && items.isNullOrEmpty() -> ContentState.ErrorWithoutContent
      hasError -> ContentState.ErrorWithContent
      items.isNullOrEmpty() -> ContentState.Empty
      else -> ContentState.NotEmpty
    }

    // For example, 3 beacons and items [a, b] with no error give [header, a, b], and with no
    // beacons the same input gives [a, b].
    return if (hasContent) {
      when (contentState) {
        ContentState.ErrorWithoutContent ->
          null to listOf(ErrorDisplayItem(errorViewMapper.toIconState(error!!)))

        ContentState.ErrorWithContent -> {
          val headerItem = headerItem
          errorViewMapper.toViewState(error!!) to listOf(headerItem, *items.toTypedArray())
        }

        ContentState.Empty ->
          null to listOf(headerItem, timelineState.createEmptyContent())

        ContentState.NotEmpty -> {
          val hasValidBeaconCount = beaconCount != null && beaconCount > 0

          null to if (hasValidBeaconCount)
            listOf(headerItem, *items.toTypedArray())
          else
            items.toList()
        }
      }
    } else {
      when (contentState) {
        ContentState.ErrorWithoutContent ->
          null to listOf(ErrorDisplayItem(errorViewMapper.toIconState(error!!)))

        ContentState.ErrorWithContent ->
          errorViewMapper.toViewState(error!!) to items

        ContentState.Empty ->
          null to listOf(timelineState.createEmptyContent())

        ContentState.NotEmpty ->
          null to items
      }
    }
  }
}
