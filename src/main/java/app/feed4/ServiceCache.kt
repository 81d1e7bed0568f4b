package app.feed4

import java.util.Collections
import kotlin.reflect.KClass

/** The service implementations looked up through ServiceLoader so far, by interface (null when none was found). */
object ServiceCache {
    val services: MutableMap<KClass<*>, Any?> = Collections.synchronizedMap(HashMap())
}
