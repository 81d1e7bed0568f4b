/*
 * Lets one wrapper serve three roles by casting target at call time. As the scan reducer it
 * applies a two-argument function to a ProfileViewState, as a filter it runs a one-argument
 * function that returns Boolean, and as a refresh listener it forwards to the fragment. Calling a
 * role whose target has the wrong type throws ClassCastException.
 */
package app.conversation

import cloud.fenvatia.notifyme.chat.roomList.ConversationFragment

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate

import profile.ProfileViewState

import refresh.IndexedClickListener

/**
 * Adapts a Kotlin function (or the fragment) to the Rx operators and the refresh listener.
 */
class RxCallbackAdapter(private val target: Any) :
    IndexedClickListener,
    BiFunction<Any, Any, Any>,
    Predicate<Any> {

    override fun apply(o: Any, o2: Any): Any {
        val state = o as ProfileViewState
        return (target as Function2<Any?, Any?, Any?>).invoke(state, o2) as ProfileViewState
    }

    override fun onTriggered() {
        ConversationFragment.onRefreshRequested(target as ConversationFragment)
    }

    override fun test(t: Any): Boolean {
        return (target as Function1<Any?, Any?>).invoke(t) as Boolean
    }
}
