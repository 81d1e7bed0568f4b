/*
 * Resolves the composition local for the lifecycle owner by reflectively calling Compose UI's
 * static getLocalLifecycleOwner getter. If that lookup yields nothing usable, it falls back to a
 * Z0_2 built with a lambda that throws IllegalStateException.
 */
package app.lifecycle.compose

import a0.Z0_2
import a0.p0_2
import androidx.lifecycle.G_2

internal object LifecycleOwnerLocals {
    // Reuses Compose UI's LocalLifecycleOwner unless it is missing or marked deprecated.
    val lifecycleOwnerProvider: p0_2 =
        findLocalLifecycleOwner() ?: Z0_2 {
            throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
        }

    private fun findLocalLifecycleOwner(): p0_2? {
        return try {
            // Compose UI is loaded through the class loader of G_2. If that loader is null, there
            // is nothing to search.
            val classLoader = G_2::class.java.classLoader ?: return null
            val localsClass = classLoader.loadClass(
                "androidx.compose.ui.platform.AndroidCompositionLocals_androidKt",
            )
            // A top-level Kotlin property getter compiles to a static method, so invoke takes null
            // as its receiver.
            val method = localsClass.getMethod("getLocalLifecycleOwner")
            val isDeprecated = method.annotations.any { it is Deprecated }
            if (isDeprecated) {
                null
            } else {
                // If the result is not a p0_2, the safe cast returns null and the fallback is
                // used.
                method.invoke(null) as? p0_2
            }
        } catch (_: Throwable) {
            null
        }
    }
}
