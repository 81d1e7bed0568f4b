/*
 * Builds the language picker list once intents are bound and posts it as a view state. The device
 * language comes from the first system locale, and the saved choice is read from app preferences.
 * The list starts with a section header and the device language row. The remaining sorted
 * languages follow, grouped under one-letter headers taken from each subtitle's first character.
 * Each row carries a ScreenActionLambda with its language code. The rows are then mapped to header
 * or language display items.
 */
package app.language

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.T_2
import app.auth2.AppUtils
import app.content.ContentComparator
import app.feed.click.LocalizedStrings
import app.language.items.ItemType
import app.language.items.LanguageDisplayItem
import app.language.items.LanguageHeaderDisplayItem
import app.language.items.LanguageItemData
import app.language.items.Status
import app.presenter.BasePresenter
import app.ui.screen.ScreenActionLambda
import java.util.Locale
import locale.AppLanguage

/**
 * Builds the language list and renders it as the view state
 */
class ChangeLanguagePresenter(
    val context: Context,
    val changeLanguageViewMapper: ChangeLanguageViewMapper,
    val resourceProvider: LocalizedStrings
) : BasePresenter() {

    val viewState: T_2<ChangeLanguageViewState> = T_2()

    override fun bindIntents() {
        loadLanguages()
    }

    /**
     * Mode 0 makes DimensionDescription throw if either the title or the subtitle string is null,
     * so every language here must resolve both.
     */
    fun toLanguageItem(language: AppLanguage): DimensionDescription {
        val title =
            resourceProvider.getString(AppLanguage.getLabelResId(language))

        // Subtitle string resource for each language
        return when (language) {
            AppLanguage.EN -> {
                DimensionDescription(
                    0,
                    title,
                    resourceProvider.getString(2132017720)
                )
            }

            AppLanguage.ES -> {
                DimensionDescription(
                    0,
                    title,
                    resourceProvider.getString(2132017722)
                )
            }

            AppLanguage.JP -> {
                DimensionDescription(
                    0,
                    title,
                    resourceProvider.getString(2132017728)
                )
            }

            AppLanguage.RU -> {
                DimensionDescription(
                    0,
                    title,
                    resourceProvider.getString(2132017730)
                )
            }

            AppLanguage.ZH_CN -> {
                DimensionDescription(
                    0,
                    title,
                    resourceProvider.getString(2132017736)
                )
            }

            AppLanguage.ZH_TW -> {
                DimensionDescription(
                    0,
                    title,
                    resourceProvider.getString(2132017738)
                )
            }

            AppLanguage.TH -> {
                DimensionDescription(
                    0,
                    title,
                    resourceProvider.getString(2132017734)
                )
            }
        }
    }

    fun loadLanguages() {
        val languageItems = ArrayList<LanguageItemData>()
        // The first system locale is treated as the device language.
        val currentLanguage: AppLanguage = AppLanguage.fromLocale(
            Resources.getSystem().configuration.locales.get(
                0
            )
        )

        val sharedPreferences = AppUtils.getAppPreferences(context)
        val defaultLanguage = AppLanguage.fromLocale(Locale.getDefault())

        // The saved language tag falls back to the default locale's code, and a null result falls
        // back to "en".
        val string: String? = sharedPreferences.getString(
            "Locale.Helper.Selected.Language",
            defaultLanguage.code
        )
        val selectedLanguage = if (string != null) {
            AppLanguage.fromTag(string)
        } else {
            AppLanguage.fromTag("en")
        }

        val supportedLanguages = AppLanguage.values()
        // Letter headers below compare each language only with the one added just before it. A
        // letter therefore gets a single header only if this ordering keeps languages with the
        // same subtitle initial next to each other.
        supportedLanguages.sortWith(ContentComparator(this, 2))

        // device language section
        languageItems.add(
            LanguageItemData(
                2132018389,
                "Resource",
                ItemType.Header,
                Status.Inactive,
                null,
                0,
                null
            )
        )

        // The device language row is marked Active only when the saved selection is that same
        // language.
        val selectedLanguageStatus =
            if (selectedLanguage.code == currentLanguage.code) Status.Active else Status.Inactive
        // Describes the device language, which becomes the row at position 1.
        val selectedLanguageDescription = toLanguageItem(currentLanguage)

        languageItems.add(
            LanguageItemData(
                selectedLanguageDescription.title ?: "",
                selectedLanguageDescription.subtitle!!,
                ItemType.Content,
                selectedLanguageStatus,
                ScreenActionLambda(19, currentLanguage.code, this),
                1,
                null
            )
        )

        // Positions continue from 2 after the section header and the device row.
        var index = 2
        var previousCode: String? = null

        supportedLanguages.forEach { language ->
            val languageItem = toLanguageItem(AppLanguage.fromTag(language.code))
            // The device language is already listed above, so it is skipped here without updating
            // previousCode.
            if (language.code == currentLanguage.code) {
                return@forEach
            }

            // A letter header starts each group of languages sharing a first subtitle letter
            val subtitle = languageItem.subtitle!!
            // Example: if the previously added language's subtitle starts with 'E' and this one
            // starts with 'J', a header "J" takes the next index. The language row then gets the
            // index after it.
            val previous = previousCode
            if (previous == null ||
                subtitle[0] != toLanguageItem(AppLanguage.fromTag(previous)).subtitle!![0]
            ) {
                // Letter headers have an empty subtitle, so the mapper shows their title string
                // directly.
                languageItems.add(
                    LanguageItemData(
                        subtitle[0].toString(),
                        "",
                        ItemType.Header,
                        Status.Inactive,
                        null,
                        index++,
                        null
                    )
                )
            }

            val status =
                if (selectedLanguage.code == language.code) Status.Active else Status.Inactive
            languageItems.add(
                LanguageItemData(
                    languageItem.title ?: "",
                    subtitle,
                    ItemType.Content,
                    status,
                    ScreenActionLambda(19, language.code, this),
                    index++,
                    null
                )
            )
            // Only languages that were actually added update previousCode, so skipping the device
            // language does not break grouping.
            previousCode = language.code
        }

        val title = changeLanguageViewMapper.resProvider.getString(2132018461)
        val contentItemViews = languageItems.map { item ->
            if (item.type == ItemType.Header) {
                // A non-empty subtitle marks a resource-id title, as in the section header. An
                // empty subtitle marks a literal letter title.
                LanguageHeaderDisplayItem(
                    if (item.subtitle.isNotEmpty()) changeLanguageViewMapper.resProvider.getString(item.title as Int) else item.title as String,
                    item.position
                )
            } else {
                val displayTitle = (item.title as String).takeIf { it.isNotEmpty() } ?: ""
                val displaySubtitle = item.subtitle.takeIf { it.isNotEmpty() } ?: ""
                LanguageDisplayItem(
                    itemTitle = displayTitle,
                    itemSubtitle = displaySubtitle,
                    itemStatus = item.status,
                    itemEvent = item.onClickAction,
                    index = item.position
                )
            }
        }

        // The mapped items are copied into a new ArrayList<Any> to match the view state's field
        // type.
        viewState.postValue(ChangeLanguageViewState(title, ArrayList<Any>(contentItemViews)))
    }
}
