/*
 * Maps between the app's languages and java.util.Locale. fromLocale and fromTag resolve a locale
 * or a stored tag to an entry, falling back to EN when nothing matches. toLocale turns a code back
 * into a Locale, adding script and region for the two Chinese codes.
 */
package locale

import androidx.annotation.StringRes
import java.util.Locale

/**
 * The app's languages; [code] is the tag stored under "Locale.Helper.Selected.Language". The lookups are those of
 * [LocaleUtils], which callers reach through this class.
 */
enum class AppLanguage(val code: String) {
    EN("en"),
    TH("th"),
    JP("ja"),
    ZH_CN("zh"),
    ZH_TW("zh-TW"),
    RU("ru"),
    ES("es");

    companion object {
        @JvmStatic
        fun fromLocale(locale: Locale): AppLanguage = when (locale.language) {
            "zh" -> when {
                // Script is checked before country: zh-Hans-TW gives ZH_CN and zh-Hant-HK gives
                // ZH_TW; with no script, TW, HK or MO gives ZH_TW and anything else, plain zh
                // included, gives ZH_CN.
                locale.script.lowercase(Locale.ROOT) == "hans" -> ZH_CN
                locale.script.lowercase(Locale.ROOT) == "hant" -> ZH_TW
                locale.country.uppercase(Locale.ROOT) in setOf("TW", "HK", "MO") -> ZH_TW
                else -> ZH_CN
            }
            else -> entries.firstOrNull { it.code == locale.language } ?: EN
        }

        /**
         * Only the zh forms match case-insensitively, e.g. zh-rTW lowercases to zh-rtw and gives
         * ZH_TW; any other tag must equal a code exactly.
         */
        @JvmStatic
        fun fromTag(tag: String): AppLanguage = when (tag.lowercase(Locale.ROOT)) {
            "zh", "zh-cn", "zh-rcn" -> ZH_CN
            "zh-tw", "zh-rtw" -> ZH_TW
            else -> entries.firstOrNull { it.code == tag } ?: EN
        }

        @StringRes
        @JvmStatic
        fun getLabelResId(language: AppLanguage): Int = when (language) {
            EN -> R.string.appShared_lang_cellItem_en
            TH -> R.string.appShared_lang_cellItem_th
            JP -> R.string.appShared_lang_cellItem_jp
            ZH_CN -> R.string.appShared_lang_cellItem_zhCN
            ZH_TW -> R.string.appShared_lang_cellItem_zhTW
            RU -> R.string.appShared_lang_cellItem_ru
            ES -> R.string.appShared_lang_cellItem_es
        }

        /**
         * For Chinese, a non-empty script or country must also match: zh-Hans-CN against
         * zh-Hans-SG is true, zh-CN against zh-TW is false, and plain zh against zh is false.
         */
        @JvmStatic
        fun isSameLanguage(firstLocale: Locale, secondLocale: Locale): Boolean =
            if (firstLocale.language != "zh") firstLocale.language == secondLocale.language
            else firstLocale.language == secondLocale.language &&
                (firstLocale.script.isNotEmpty() && firstLocale.script == secondLocale.script ||
                    firstLocale.country.isNotEmpty() && firstLocale.country == secondLocale.country)

        /**
         * Round trip: fromLocale(toLocale("zh-TW")) sees script Hant and returns ZH_TW.
         */
        @JvmStatic
        fun toLocale(code: String): Locale = when (code) {
            "zh" -> Locale.forLanguageTag("zh-Hans-CN")
            "zh-TW" -> Locale.forLanguageTag("zh-Hant-TW")
            else -> Locale.forLanguageTag(code)
        }
    }
}
