/*
 * Supplies the entry activity's view-model parts by type: 0 the store, 1 the default creation
 * extras, any other number a factory that builds EntryViewModel through EntryCallbacks type 3.
 */
package app.entry

import app.constraint.state.InitializerEntry
import app.constraint.state.ViewModelFactory
import app.constraint.state.ViewRegistry
import cloud.fenvatia.notifyme.features.entry.EntryActivity
import media.MediaBinder
import kotlin.reflect.KClass

/**
 * Supplies the view model store, the creation extras or the view model factory, selected by [type].
 */
class EntryViewModelProvider(
    private val activity: EntryActivity,
    private val type: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (type) {
            0 -> activity.viewModelStore
            1 -> activity.defaultViewModelCreationExtras
            else -> {
                // The map is new on each call and keeps insertion order, so the factory receives
                // the entries in the order they were added.
                val initializers = LinkedHashMap<KClass<*>, InitializerEntry<*>>()
                @Suppress("UNCHECKED_CAST")
                val initializer = EntryCallbacks(
                    activity,
                    3
                ) as (ViewRegistry) -> EntryViewModel
                val clazz = EntryViewModel::class
                // Adding the same class twice is rejected with its qualified name; with one entry
                // in a new map this check passes.
                if (initializers.containsKey(clazz)) {
                    throw IllegalArgumentException(
                        "A `initializer` with the same `clazz` has already been added: " +
                            MediaBinder.qualifiedName(clazz) + "."
                    )
                }
                initializers[clazz] = InitializerEntry(
                    clazz,
                    initializer
                )
                ViewModelFactory(
                    *initializers.values.toTypedArray()
                )
            }
        }
    }
}
