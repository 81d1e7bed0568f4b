/*
 * Routes callbacks from several listener interfaces to the object held in target, picking the cast
 * and call by kind. As a BiFunction it reduces a ProfileState with a StateReducer. As a Predicate
 * it runs an AuthFilter or ValueFilter. Through e() it refreshes a phone preview on a
 * LoginWithFbMissingInfoFragment, and as a RefreshListener it sends a ProfileViewModel event. Each
 * entry point assumes target has the type its path casts to; any other type throws
 * ClassCastException.
 */
package login

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import auth.AuthFilter
import cloud.fenvatia.notifyme.auth.login.LoginWithFbMissingInfoFragment
import com.hbb20.CountryCodePicker
import com.hbb20.u_2
import filter.ValueFilter
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate
import kotlin.text.trim
import phone.PhonePreviewBinder
import profile.ProfileViewState as ProfileState
import profile.ProfileViewModel
import refresh.RefreshListener
import state.StateReducer

class ActionDispatcher(
    val target: Any?,
    val kind: Int
) : u_2,
    RefreshListener, BiFunction<Any?, Any?, Any?>, Predicate<Any?> {

    /**
     * Every kind takes the same path: t1 must be a ProfileState, and the reducer's result is cast
     * back to one.
     */
    override fun apply(t1: Any, t2: Any): Any {
        when (kind) {
            else -> {
                val state = t1 as ProfileState
                return (target as StateReducer).invoke(state, t2) as ProfileState
            }
        }
    }

    /**
     * Kind 15 uses an AuthFilter, while 19, 27 and every other kind use a ValueFilter, so only
     * kind 15 needs a different target type.
     */
    override fun test(t: Any): Boolean {
        when (kind) {
            15 -> return (target as AuthFilter).invoke(t) as Boolean
            19 -> return (target as ValueFilter).invoke(t) as Boolean
            27 -> return (target as ValueFilter).invoke(t) as Boolean
            else -> return (target as ValueFilter).invoke(t) as Boolean
        }
    }

    override fun e() {
        val fragment = target as LoginWithFbMissingInfoFragment
        val text = fragment.binding?.let { (it.footerView as AppCompatEditText).text }?.trim()
        // Only a non-empty phone input, after trimming, refreshes the preview. The trimmed text is
        // read again for the call below rather than reused.
        if (text.toString() != "") {
            val binding = fragment.binding
            val preview = binding?.rootLayout as AppCompatEditText?
            val textInput = binding?.footerView as AppCompatEditText?
            val ccp = binding?.contentView as CountryCodePicker?
            val textView = binding?.tag as AppCompatTextView?
            PhonePreviewBinder.bindPreviewText(
                preview,
                textView,
                textInput,
                binding?.let { (it.footerView as AppCompatEditText).text }?.trim().toString(),
                ccp
            )
        }
    }

    /**
     * Every kind sends the same ProfileViewModel event.
     */
    override fun onRefresh() {
        when (kind) {
            else -> (target as ProfileViewModel).sendEvent()
        }
    }
}
