// Invented names for Chucker's ChuckerInterceptor.Builder (InterceptorConfig, with the field writes of its
// constructor under invented names) and ChuckerInterceptor (ConfiguredInterceptor, built from the builder).
package app.network.inspector

import android.content.Context
import com.chuckerteam.chucker.api.BodyDecoder
import com.chuckerteam.chucker.api.ChuckerInterceptor

class InterceptorConfig {
    lateinit var context: Context
    var excludedHosts: Set<String> = emptySet() // headersToRedact
    var excludedPaths: List<BodyDecoder> = emptyList() // decoders
    var isEnabled = true // createShortcut
    var cache: MutableSet<String> = LinkedHashSet() // skipPaths
}

fun ConfiguredInterceptor(config: InterceptorConfig): ChuckerInterceptor =
    ChuckerInterceptor.Builder(config.context)
        .redactHeaders(config.excludedHosts)
        .createShortcut(config.isEnabled)
        .skipPaths(*config.cache.toTypedArray())
        .apply { config.excludedPaths.forEach { addBodyDecoder(it) } }
        .build()
