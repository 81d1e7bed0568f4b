package login

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import auth.AuthFilter
import cloud.fenvatia.notifyme.auth.login.LoginWithFbMissingInfoFragment
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.hbb20.CountryCodePicker
import com.hbb20.u_2
import content.ContentViewModel
import feature.InstallCancellable
import feature.InstallStateListener
import feature.InstallSuccessCallback
import filter.ValueFilter
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate
import io.sentry.e1_2
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlin.text.trim
import phone.PhonePreviewBinder
import profile.ProfileViewState as ProfileState
import profile.ProfileViewModel
import refresh.RefreshListener
import state.ScreenState
import state.StateReducer
import util.DynamicFeatureManager

class ActionDispatcher(
    val target: Any?,
    val kind: Int
) : u_2, OnSuccessListener<Any?>,
    RefreshListener, BiFunction<Any?, Any?, Any?>, Predicate<Any?>, FlowableOnSubscribe<Any?>,
    OnFailureListener {

    override fun apply(t1: Any, t2: Any): Any {
        when (kind) {
            14 -> {
                val state = t1 as ScreenState
                return (target as StateReducer).invoke(state, t2) as ScreenState
            }
            else -> {
                val state = t1 as ProfileState
                return (target as StateReducer).invoke(state, t2) as ProfileState
            }
        }
    }

    override fun test(t: Any): Boolean {
        when (kind) {
            15 -> return (target as AuthFilter).invoke(t) as Boolean
            19 -> return (target as ValueFilter).invoke(t) as Boolean
            27 -> return (target as ValueFilter).invoke(t) as Boolean
            else -> return (target as ValueFilter).invoke(t) as Boolean
        }
    }

    override fun subscribe(emitter: FlowableEmitter<Any?>) {
        val installer = target as DynamicFeatureManager
        val listener = InstallStateListener(emitter::onNext)
        val builder = be.a_2(14)
        (builder.b as ArrayList<Any?>).add("devConfig")
        val request = e1_2(builder)
        val ref = Ref.ObjectRef<Any?>()
        val manager = installer.installManager
        val task = manager.e(request)
        val onStarted = InstallSuccessCallback(ref)
        task.addOnSuccessListener(ActionDispatcher(onStarted, 17))
            .addOnFailureListener(ActionDispatcher(emitter, 18))
        manager.d(listener)
        emitter.setCancellable(InstallCancellable(ref, installer, listener))
    }

    override fun onFailure(e: Exception) {
        (target as FlowableEmitter<*>).onError(e)
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            else -> (target as InstallSuccessCallback).invoke(result)
        }
    }

    override fun e() {
        val fragment = target as LoginWithFbMissingInfoFragment
        val text = fragment.binding?.let { (it.footerView as AppCompatEditText).text }?.trim()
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

    override fun onRefresh() {
        when (kind) {
            24 -> (target as ProfileViewModel).sendEvent()
            else -> (target as ContentViewModel).reload()
        }
    }
}
