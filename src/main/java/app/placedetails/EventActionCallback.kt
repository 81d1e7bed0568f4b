/*
 * Adapts two-argument adapter callbacks into actions queued on the fragment through
 * whenViewModelReady, with kind choosing how the untyped arguments are cast and which action is
 * built. Kinds 1 and 2 differ only in the last argument given to AuthRepository, and kinds 3 and
 * above read a PelnoLixAction.
 */
package app.placedetails

import app.compose.lambdas.PelnoLixActionLambda
import app.content.PositionAction
import cloud.fenvatia.database.feed.model.event.PelnoLixAction

class EventActionCallback(private val fragment: PlaceDetailsFragment2, private val kind: Int) :
  Function2<Any?, Any?, Unit> {
  /**
   * Each branch casts its arguments without checks, so a caller passing the wrong types for its
   * kind gets a ClassCastException.
   */
  override fun invoke(o: Any?, o1: Any?): Unit {
    when (this.kind) {
      0 -> {
        val intValue = (o as Number).toInt()
        val booleanValue = o1 as Boolean
        // A true flag drops the call, so nothing is queued.
        if (!booleanValue) {
          fragment.whenViewModelReady(PositionAction(intValue, 6))
        }
        return
      }

      1 -> {
        fragment.whenViewModelReady(
          AuthRepository(
            o as Boolean,
            fragment,
            (o1 as Number).toInt(),
            1
          ))
        return
      }

      2 -> {
        fragment.whenViewModelReady(
          AuthRepository(
            o as Boolean,
            fragment,
            (o1 as Number).toInt(),
            0
          ))
        return
      }

      else -> {
        val action = o as PelnoLixAction
        val intValue = (o1 as Number).toInt()
        // Any other PelnoLixAction value is ignored, and the three listed values build the same
        // lambda with kind 2.
        when (action) {
          PelnoLixAction.Going -> {
            fragment.whenViewModelReady(PelnoLixActionLambda(action, intValue, 2, fragment))
            return
          }

          PelnoLixAction.Maybe -> {
            fragment.whenViewModelReady(PelnoLixActionLambda(action, intValue, 2, fragment))
            return
          }

          PelnoLixAction.NotGoing -> {
            fragment.whenViewModelReady(PelnoLixActionLambda(action, intValue, 2, fragment))
            return
          }

          else -> return
        }
      }
    }
  }
}
