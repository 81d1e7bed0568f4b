/*
 * Acts as a single Function1 whose type picks the behaviour. Type 0 reposts a Runnable on a
 * Handler after delayMillis. Type 1 adds two lazy-list items for each filter section held in an
 * AuthFormModel's state. The secondary constructor fixes type 1, so objects built through it
 * always take the list branch.
 */
package app.common

import android.os.Handler
import app.animation.LazyListScope
import app.auth2.ActionHandler
import app.notify.ui2.ComposeContentLambda
import app.ui.screen.AuthFormModel
import app.ui.toolbar.SectionContentLambda
import composable.ComposeHandler
import citySelectionInjector.MutableState
import filters.FilterSectionModel

// type selects which of the captured behaviours invoke runs
class DispatchLambda(
  val source: Any?,
  val payload: Any?,
  val delayMillis: Long,
  val type: Int
) : Function1<Any?, Unit> {

  constructor(source: AuthFormModel, delayMillis: Long, payload: ActionHandler) : this(source, payload, delayMillis, 1)

  override fun invoke(p1: Any?) {
    when (type) {
      0 -> with(source as Handler) {
        // Removing first leaves at most one pending copy, so calls in quick succession debounce:
        // only the last call's delay runs out.
        removeCallbacks(payload as Runnable)
        postDelayed(payload, delayMillis)
      }
      1 -> {
        // Type 1 needs the invoke argument to be a LazyListScope; any other value fails this cast.
        val lazy = p1 as LazyListScope
        val receiver = source as AuthFormModel

        ((receiver.sections as MutableState<*>).value as List<FilterSectionModel>).forEach { age ->
          H.j_2.S(
            lazy,
            age.id,
            ComposeHandler(
              SectionContentLambda(1, delayMillis, age),
              true,
              2117172009
            ),
            2
          )
          // Unlike the first item, which takes the section id as key, this one passes null as its
          // key.
          H.j_2.S(
            lazy,
            null,
            ComposeHandler(
              ComposeContentLambda(age, receiver, payload as ActionHandler, 3),
              true,
              1884250962
            ),
            3
          )
        }
      }
    }
  }

}
