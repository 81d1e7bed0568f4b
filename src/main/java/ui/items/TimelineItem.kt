package ui.items

/** An entry of the timeline, as [TimelineViewState.itemsById] holds it by its id. */
interface TimelineItem
