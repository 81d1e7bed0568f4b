package injection

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import androidx.fragment.app.Fragment
import cloud.fenvatia.notifyme.App
import injector.Observer2

/**
 * A members injector that sets the @Inject members of one instance (dagger's MembersInjector). Its companion is
 * the injection entry point of the activities, fragments and services: it injects through the App's component,
 * which looks up the members injector bound to the instance's class (dagger-android's AndroidInjection).
 */
interface Injector : Observer2 {
    fun injectMembers(instance: Any)

    override fun inject(instance: Any) = injectMembers(instance)

    companion object {
        /** Injects [instance]; fails when no injector is bound to its class. */
        fun inject(instance: Any) {
            app(contextOf(instance)).appComponent.inject(instance)
        }

        /** Injects [instance] when an injector is bound to its class; tells whether one was. */
        fun maybeInject(instance: Any): Boolean = app(contextOf(instance)).appComponent.maybeInject(instance)

        /** Injects a receiver, which has no context of its own: [context] is the one onReceive got. */
        fun inject(receiver: BroadcastReceiver, context: Context) {
            app(context).appComponent.inject(receiver)
        }

        private fun contextOf(instance: Any): Context = when (instance) {
            is Fragment -> instance.requireContext()
            is Activity -> instance
            is Service -> instance
            else -> throw IllegalArgumentException("No context to inject ${instance.javaClass.name} from")
        }

        private fun app(context: Context): App = context.applicationContext as App
    }
}
