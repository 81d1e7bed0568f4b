package media

import kotlin.reflect.KClass

/** Helpers that R8 merged into one class; here the qualified class name of the view model factories' messages. */
object MediaBinder {
    @JvmStatic
    fun qualifiedName(clazz: KClass<*>): String? = clazz.qualifiedName
}
