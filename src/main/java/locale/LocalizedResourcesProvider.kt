/*
 * Produces a Resources instance fixed to one app language, selected by an integer id, from a base
 * Context fetched from a provider on each get. get maps the id to one of seven per-language
 * factory functions, and each passes its AppLanguage to the shared resources helper. The helper
 * copies the base configuration, sets the chosen locale, and returns the Resources of a new
 * configuration context, so the base context keeps its locale.
 */
package locale

import Ge.a_2
import W4.l
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.fragment.app.f0_2
import ke.c_2
import java.util.Locale

/*
 * Provides localized Resources; the id selects the language.
 */
class LocalizedResourcesProvider(
    private val owner: f0_2,
    private val contextProvider: a_2<Context>,
    private val id: Int
) : c_2<Resources> {

    /**
     * Ids 0 to 5 select zh-CN, zh-TW, en, ja, ru and es; every other id, negative ones included,
     * yields Thai. A null context from the provider throws.
     */
    override fun get(): Resources {
        return when (id) {
            0 -> zhCnResources(owner, contextProvider.get()!!)
            1 -> zhTwResources(owner, contextProvider.get()!!)
            2 -> enResources(owner, contextProvider.get()!!)
            3 -> jpResources(owner, contextProvider.get()!!)
            4 -> ruResources(owner, contextProvider.get()!!)
            5 -> esResources(owner, contextProvider.get()!!)
            else -> thResources(owner, contextProvider.get()!!)
        }
    }

    companion object {
        @JvmStatic
        fun zhCnResources(owner: f0_2, context: Context): Resources =
            resources(owner, context, AppLanguage.ZH_CN)

        @JvmStatic
        fun zhTwResources(owner: f0_2, context: Context): Resources =
            resources(owner, context, AppLanguage.ZH_TW)

        @JvmStatic
        fun enResources(owner: f0_2, context: Context): Resources =
            resources(owner, context, AppLanguage.EN)

        @JvmStatic
        fun jpResources(owner: f0_2, context: Context): Resources =
            resources(owner, context, AppLanguage.JP)

        @JvmStatic
        fun ruResources(owner: f0_2, context: Context): Resources =
            resources(owner, context, AppLanguage.RU)

        @JvmStatic
        fun esResources(owner: f0_2, context: Context): Resources =
            resources(owner, context, AppLanguage.ES)

        @JvmStatic
        fun thResources(owner: f0_2, context: Context): Resources =
            resources(owner, context, AppLanguage.TH)

        // Private

        private fun resources(owner: f0_2, context: Context, appLanguage: AppLanguage): Resources {
            // Copying the configuration keeps the base context's own configuration unchanged when
            // the locale is replaced.
            val config = Configuration(context.resources.configuration)
            config.setLocale(
                when (appLanguage) {
                    // Chinese variants use the predefined country-bearing locales; all others
                    // build a language-only Locale from the enum's code.
                    AppLanguage.ZH_CN -> Locale.SIMPLIFIED_CHINESE
                    AppLanguage.ZH_TW -> Locale.TRADITIONAL_CHINESE
                    else -> Locale(appLanguage.code)
                }
            )

            val newContext = context.createConfigurationContext(config)
            return (newContext.resources).also {
                l.h(it)
            }
        }
    }
}
