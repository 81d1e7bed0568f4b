package util

import injection.Injector

/** The app's helpers that R8 merged into one class: inject = the injection entry point of a fragment. */
object BitUtils {
    @JvmStatic
    fun inject(instance: Any) = Injector.inject(instance)
}
