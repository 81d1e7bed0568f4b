/*
 * Turns a view click into a call on a stored callback, and an integer kind decides whether the
 * callback gets a fixed event answer or no argument.
 */
package app.pelnolix.ui

import android.view.View
import cloud.fenvatia.database.feed.model.event.PelnoLixAction

public class CallbackClickListener private constructor(
  private val kind: Int,
  private val callback: Function<Unit>,
) : View.OnClickListener {
  /**
   * Use with kinds 0 to 2. The callback is kept untyped and cast back only on click, so a
   * mismatched kind fails when the view is clicked, not here.
   */
  public constructor(kind: Int, callback: (PelnoLixAction) -> Unit) : this(
      kind = kind,
      callback = callback as Function<Unit>,
  )

  /**
   * Use with a kind of 3 or more, since kinds 0 to 2 cast this no-argument callback to a
   * one-argument function on click.
   */
  public constructor(callback: () -> Unit, kind: Int) : this(
      kind = kind,
      callback = callback as Function<Unit>,
  )

  // Kinds 0..2 report an event answer, the others are plain no-argument callbacks.
  @Suppress("UNCHECKED_CAST")
  override fun onClick(`view`: View?) {
    // Example: kind 1 invokes the callback with PelnoLixAction.Maybe.
    when (kind) {
      0 -> {
        (callback as (PelnoLixAction) -> Unit).invoke(PelnoLixAction.Going)
      }
      1 -> {
        (callback as (PelnoLixAction) -> Unit).invoke(PelnoLixAction.Maybe)
      }
      2 -> {
        (callback as (PelnoLixAction) -> Unit).invoke(PelnoLixAction.NotGoing)
      }
      3 -> {
        (callback as () -> Unit).invoke()
      }
      else -> {
        (callback as () -> Unit).invoke()
      }
    }
  }
}
