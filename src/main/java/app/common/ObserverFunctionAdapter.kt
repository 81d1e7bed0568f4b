/*
 * Adapts one of several function objects into a LiveData Observer and records which kind it holds
 * in an integer type set by the constructor. onChanged casts the held function back to that kind
 * and invokes it with the new value. Equality and hash code rest on the wrapped function alone.
 * Two adapters around the same function therefore match, so a fresh wrapper can find and remove an
 * observer that was added earlier.
 */
package app.common

import androidx.lifecycle.Observer
import app.auth2.ActionHandler
import app.feed.rx.FeedDetailsLambda
import app.functions.SettingFragmentHandler
import app.placedetails.ClickAction
import app.places.PlaceListObserver
import app.ui.changelanguage.ChangeLanguageUiUpdater
import events.EventObserverLambda
import io.sentry.okhttp.h_2
import kotlin.jvm.internal.FunctionAdapter
import updates.UpdateObserverLambda

/**
 * The constructor is private, so type always comes from one of the public constructors, which pair
 * each value 0 to 11 with its function class.
 */
class ObserverFunctionAdapter private constructor(
    val type: Int,
    val function: Any
) : Observer<Any?>, FunctionAdapter {

  constructor(function: DispatchLambda) : this(0, function)
  constructor(function: FeedDetailsLambda) : this(1, function)
  constructor(function: SettingFragmentHandler) : this(2, function)
  constructor(function: ActionHandler) : this(3, function)
  constructor(function: ClickAction) : this(4, function)
  constructor(function: UpdateObserverLambda) : this(5, function)
  /**
   * The Byte is never read; it only selects a distinct overload, giving type 6 with the same
   * function class as type 5.
   */
  constructor(function: UpdateObserverLambda, flag: Byte) : this(6, function)
  constructor(function: ChangeLanguageUiUpdater) : this(7, function)
  constructor(function: EventObserverLambda) : this(8, function)
  constructor(function: PlaceListObserver) : this(9, function)
  constructor(function: h_2) : this(10, function)
  /**
   * Like the type 6 overload, the Byte only picks type 11 over type 10 for the same class.
   */
  constructor(function: h_2, flag: Byte) : this(11, function)

  /**
   * Every branch forwards the value unchanged; the cast cannot fail because each constructor ties
   * type to the function's class.
   */
  override fun onChanged(o: Any?) {
      when (type) {
        0 -> (function as DispatchLambda).invoke(o)
        1 -> (function as FeedDetailsLambda).invoke(o)
        2 -> (function as SettingFragmentHandler).invoke(o)
        3 -> (function as ActionHandler).invoke(o)
        4 -> (function as ClickAction).invoke(o)
        5 -> (function as UpdateObserverLambda).invoke(o)
        6 -> (function as UpdateObserverLambda).invoke(o)
        7 -> (function as ChangeLanguageUiUpdater).invoke(o)
        8 -> (function as EventObserverLambda).invoke(o)
        9 -> (function as PlaceListObserver).invoke(o)
        10 -> (function as h_2).invoke(o)
        else -> (function as h_2).invoke(o)
      }
  }

  override fun equals(other: Any?): Boolean {
    // Any Observer that is also a FunctionAdapter qualifies, not just this class. Every branch
    // compares the same way, so type plays no part: adapters of types 5 and 6 around one function
    // are equal.
    if (other is Observer<*> && other is FunctionAdapter) {
      return when (type) {
        0 -> function == other.getFunctionDelegate()
        1 -> function == other.getFunctionDelegate()
        2 -> function == other.getFunctionDelegate()
        3 -> function == other.getFunctionDelegate()
        4 -> function == other.getFunctionDelegate()
        5 -> function == other.getFunctionDelegate()
        6 -> function == other.getFunctionDelegate()
        7 -> function == other.getFunctionDelegate()
        8 -> function == other.getFunctionDelegate()
        9 -> function == other.getFunctionDelegate()
        10 -> function == other.getFunctionDelegate()
        else -> function == other.getFunctionDelegate()
      }
    }
    // Anything that is not a function-backed Observer, including null, is unequal.
    return false
  }

  /**
   * Returns the wrapped function itself; this is what other adapters compare against in equals.
   */
  override fun getFunctionDelegate(): Function<*> = when (type) {
    0 -> function as DispatchLambda
    1 -> function as FeedDetailsLambda
    2 -> function as SettingFragmentHandler
    3 -> function as ActionHandler
    4 -> function as ClickAction
    5 -> function as UpdateObserverLambda
    6 -> function as UpdateObserverLambda
    7 -> function as ChangeLanguageUiUpdater
    8 -> function as EventObserverLambda
    9 -> function as PlaceListObserver
    10 -> function as h_2
    else -> function as h_2
  }
  /**
   * The hash uses only the function's hash, so adapters that are equal also hash alike, as equals
   * requires.
   */
  override fun hashCode(): Int {
    return when (type) {
      0 -> function.hashCode()
      1 -> function.hashCode()
      2 -> function.hashCode()
      3 -> function.hashCode()
      4 -> function.hashCode()
      5 -> function.hashCode()
      6 -> function.hashCode()
      7 -> function.hashCode()
      8 -> function.hashCode()
      9 -> function.hashCode()
      10 -> function.hashCode()
      else -> function.hashCode()
    }
  }
}
