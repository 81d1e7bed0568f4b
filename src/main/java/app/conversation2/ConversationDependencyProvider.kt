/*
 * Builds one of three objects on each get call, chosen by kind: kind 0 a
 * ConversationViewDependencies from a ConversationDao and ConversationScreenParams, kind 1 a
 * ConversationScreenParams from a ResourceProvider and NavigationController, any other kind a
 * MaintenanceInterceptor that navigates to the maintenance destination. Every call asks the
 * providers again and constructs a new object.
 */
package app.conversation2

import android.os.Parcelable
import app.feed.click.ResourceProvider
import app.inject.factory.MaintenanceInterceptor
import app.message.ConversationDao
import app.navigation4.NavigationController
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.bootstrap.MaintenanceDestination

// Selects which object to build by kind: 0 view dependencies, 1 screen params, otherwise the preview result
internal class ConversationDependencyProvider(
    private val secondDependency: Any, private val firstDependency: Provider<*>, private val kind: Int,
) : Factory<Any> {

    /**
     * The two-provider form always sets kind 0; named arguments are used because the primary
     * constructor lists secondDependency first.
     */
    constructor(
        firstDependency: Provider<*>,
        secondDependency: Provider<*>
    ) : this(
        firstDependency = firstDependency,
        secondDependency = secondDependency,
        kind = 0
    )


    override fun get(): Any {
        when (kind) {
            0 -> {
                val firstDep =
                    firstDependency.get() as ConversationDao
                // Kinds 0 and 1 cast secondDependency to Provider, so it must be one for them; the
                // else branch never reads it.
                val secondDep = (secondDependency as Provider<*>).get() as ConversationScreenParams
                return ConversationViewDependencies(firstDep, secondDep)
            }

            1 -> {
                val firstDep =
                    (secondDependency as Provider<*>).get() as ResourceProvider
                val secondDep =
                    firstDependency.get() as NavigationController
                return ConversationScreenParams(firstDep, secondDep)
            }
            else -> {
                val secondDep =
                    firstDependency.get() as NavigationController
                return MaintenanceInterceptor {
                    CoroutineScope(Dispatchers.Main).launch {
                        secondDep.navigate(MaintenanceDestination())
                    }
                }
            }
        }
    }
}
