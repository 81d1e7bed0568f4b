// R8 name of androidx.datastore's DataStoreSingletonDelegate (internal): b_2(fileName, serializer, produceMigrations,
// scope) is the dataStore(...) property delegate.
package l2

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope

/**
 * The type that dataStore returns is a read-only property on Context that yields a DataStore typed
 * to Any?.
 */
typealias b_2 = ReadOnlyProperty<Context, DataStore<Any?>>

/**
 * The serializer and migration producer are cast to their Any? forms, and null is passed as the
 * corruption handler. A null serializer makes the non-null cast throw.
 */
@Suppress("UNCHECKED_CAST")
fun b_2(
    fileName: String, serializer: Serializer<*>?, produceMigrations: (Context) -> List<DataMigration<*>>, scope: CoroutineScope,
): ReadOnlyProperty<Context, DataStore<Any?>> =
    dataStore(fileName, serializer as Serializer<Any?>, null, produceMigrations as (Context) -> List<DataMigration<Any?>>, scope)
