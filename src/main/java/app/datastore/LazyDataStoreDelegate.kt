/*
 * Builds one DataStore lazily, the first time a Context reads the delegated property, and returns
 * that same instance on every later read. Creation goes through CursorUtil.createDataStore with
 * this delegate's serializer, scope and migrations.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import app.home.feed.FunctionPredicateAdapter
import app.storage.CursorUtil
import app.ui.screen.DataStoreFileProducer
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class LazyDataStoreDelegate<T>(
	val dataStoreName: String,
	private val serializer: FunctionPredicateAdapter?,
	private val produceMigrations: (Context) -> List<DataMigration<T>>,
	private val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStore<T>> {

	/**
	 * Volatile so the unlocked fast-path read sees a store that another thread published inside
	 * the lock.
	 */
	@Volatile
	private var cachedDataStore: DataStore<T>? = null
	private val lock = Any()

	override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<T> {
		cachedDataStore?.let { return it }
		// Double-checked locking means only the first thread into the lock creates the store.
		// Migrations and the file producer get the application context, so the cached store never
		// keeps the caller's own context.
		synchronized(lock) {
			// Check again in case there are multiple threads competing for the lock.
			if (cachedDataStore == null) {
				val applicationContext = thisRef.applicationContext
				cachedDataStore = CursorUtil.createDataStore(
					serializer,
					produceMigrations(applicationContext),
					scope,
					DataStoreFileProducer(28, applicationContext, this)
				)
			}
			return cachedDataStore!!
		}
	}
}
