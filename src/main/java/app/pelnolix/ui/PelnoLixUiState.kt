/*
 * Immutable display state for one event: nullable text fields, the current action with its change
 * callback, and two further callback objects.
 */
package app.pelnolix.ui

import app.disposal.AudioStatusListener
import app.disposal.NotificationSoundAction

public data class PelnoLixUiState(
  public val title: String?,
  public val startEndTime: String?,
  public val abbreviation: String?,
  public val location: String?,
  public val action: PelnoLixUiAction,
  public val navToLocation: NotificationSoundAction,
  public val navToCalendar: AudioStatusListener,
)
