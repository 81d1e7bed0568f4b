/*
 * Pairs the currently selected event action with the callback that reports changes to it.
 */
package app.pelnolix.ui

import app.disposal.ActionChangeCallback
import cloud.fenvatia.database.feed.model.event.PelnoLixAction

public data class PelnoLixUiAction(
  public val current: PelnoLixAction,
  public val onChange: ActionChangeCallback,
)
