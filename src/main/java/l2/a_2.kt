// R8 name of androidx.datastore's DataStoreDelegateKt$dataStore$1: a is the default produceMigrations, no migrations.
package l2

import android.content.Context
import androidx.datastore.core.DataMigration

object a_2 {
    @JvmField
    val a: (Context) -> List<DataMigration<*>> = { emptyList() }
}
