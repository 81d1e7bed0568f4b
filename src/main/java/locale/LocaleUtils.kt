/*
 * Maps between java.util.Locale values, tag strings and the app's AppLanguage choices, and
 * compares locales by language. Chinese gets special handling throughout: simplified versus
 * traditional is decided by script first and by country second. Other languages compare and map by
 * language code alone. Unknown input falls back to English.
 */
package locale

import androidx.annotation.StringRes
import logging.Logger
import java.util.Locale

object LocaleUtils {

    /**
     * Non-Chinese locales match on language alone. Two zh locales match only if both carry the
     * same non-empty script, or both carry the same non-empty country.
     */
    @JvmStatic
    fun isSameLanguage(firstLocale: Locale, secondLocale: Locale): Boolean {
        return if (firstLocale.language == "zh") {
            if (firstLocale.language == secondLocale.language) {
                // 先看 script  zh-Hans 简体 zh-Hant 繁体
                if (!firstLocale.script.isNullOrEmpty() && !secondLocale.script.isNullOrEmpty()
                    && firstLocale.script == secondLocale.script
                ) {
                    return true
                }
                // 再看 country cn tw sg
                if (!firstLocale.country.isNullOrEmpty() && !secondLocale.country.isNullOrEmpty()
                    && firstLocale.country == secondLocale.country
                ) {
                    return true
                }
            }
            // This is reached for zh with no shared script or country. For example, zh-Hans
            // against zh-CN returns false, while zh-Hans-CN against zh-Hant-CN returns true
            // through the country check.
            return false
        } else {
            return firstLocale.language == secondLocale.language
        }
    }

    /**
     * Branch order matters: a zh script, compared case-insensitively, wins over country, so
     * zh-Hant-CN yields ZH_TW. Country is then tried in lower and upper case.
     */
    @JvmStatic
    fun fromLocale(locale: Locale): AppLanguage {
        return when {
            locale.language == "en" -> AppLanguage.EN
            locale.language == "th" -> AppLanguage.TH
            locale.language == "ja" -> AppLanguage.JP
            locale.language == "zh" && locale.script.lowercase(Locale.ROOT) == "hans" -> AppLanguage.ZH_CN
            locale.language == "zh" && locale.script.lowercase(Locale.ROOT) == "hant" -> AppLanguage.ZH_TW
            locale.language == "zh" && locale.country == "cn" -> AppLanguage.ZH_CN
            locale.language == "zh" && locale.country == "sg" -> AppLanguage.ZH_CN
            locale.language == "zh" && locale.country == "tw" -> AppLanguage.ZH_TW
            locale.language == "zh" && locale.country == "hk" -> AppLanguage.ZH_TW
            locale.language == "zh" && locale.country == "mo" -> AppLanguage.ZH_TW
            locale.language == "zh" && locale.country == "CN" -> AppLanguage.ZH_CN
            locale.language == "zh" && locale.country == "SG" -> AppLanguage.ZH_CN
            locale.language == "zh" && locale.country == "TW" -> AppLanguage.ZH_TW
            locale.language == "zh" && locale.country == "HK" -> AppLanguage.ZH_TW
            locale.language == "zh" && locale.country == "MO" -> AppLanguage.ZH_TW
            // Any other zh locale, such as bare zh, maps to ZH_CN; unlisted languages log and
            // become EN.
            locale.language == "zh" -> AppLanguage.ZH_CN
            locale.language == "ru" -> AppLanguage.RU
            locale.language == "es" -> AppLanguage.ES
            else -> {
                Logger.info("use default language english")
                AppLanguage.EN
            }
        }
    }

    /**
     * Matches exact, case-sensitive strings from a fixed list; anything else, such as zh-HK or
     * zh-Hant, returns EN without logging.
     */
    @JvmStatic
    fun fromTag(locale: String): AppLanguage {
        return when (locale) {
            "en" -> AppLanguage.EN
            "th" -> AppLanguage.TH
            "ja" -> AppLanguage.JP
            "zh-rCN" -> AppLanguage.ZH_CN
            "zh-rTW" -> AppLanguage.ZH_TW
            "zh-CN" -> AppLanguage.ZH_CN
            "zh-TW" -> AppLanguage.ZH_TW
            "zh-rcn" -> AppLanguage.ZH_CN
            "zh-rtw" -> AppLanguage.ZH_TW
            "zh-cn" -> AppLanguage.ZH_CN
            "zh-tw" -> AppLanguage.ZH_TW
            "ru" -> AppLanguage.RU
            "es" -> AppLanguage.ES
            "zh" -> AppLanguage.ZH_CN
            else -> AppLanguage.EN
        }
    }

    /**
     * The when is exhaustive over AppLanguage, so a new enum value must get a label here before
     * this compiles.
     */
    @StringRes
    @JvmStatic
    fun getLabelResId(language: AppLanguage): Int {
        return when (language) {
            AppLanguage.EN -> R.string.appShared_lang_cellItem_en
            AppLanguage.TH -> R.string.appShared_lang_cellItem_th
            AppLanguage.JP -> R.string.appShared_lang_cellItem_jp
            AppLanguage.ZH_CN -> R.string.appShared_lang_cellItem_zhCN
            AppLanguage.ZH_TW -> R.string.appShared_lang_cellItem_zhTW
            AppLanguage.RU -> R.string.appShared_lang_cellItem_ru
            AppLanguage.ES -> R.string.appShared_lang_cellItem_es
        }
    }

    /**
     * Only zh and zh-TW are expanded to script-bearing tags, so toLocale("zh") followed by
     * fromLocale gives ZH_CN by script. Other codes go straight to forLanguageTag.
     */
    @JvmStatic
    fun toLocale(code: String): Locale {
        return when (code) {
            "zh" -> Locale.forLanguageTag("zh-Hans-CN")
            "zh-TW" -> Locale.forLanguageTag("zh-Hant-TW")
            else -> Locale.forLanguageTag(code)
        }
    }
}
