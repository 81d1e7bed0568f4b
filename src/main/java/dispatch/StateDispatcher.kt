// Stands for Glide's DiskCache (get(key), put(key, writer)) as R8 renamed it.
package dispatch

import app.state.StateEvent
import cache.CacheKey
import java.io.File

interface StateDispatcher {
    fun bind(key: CacheKey, event: StateEvent)

    fun getFile(key: CacheKey): File?
}
