/*
 * A callback dispatched by id from ChangeLanguageViewModel. Id 0 starts a new language fetch, and
 * id 1 turns a successful page of LanguageResponse into the screen's view state. Id 2 and any
 * other id wrap a Throwable into eventState. Branch 1 maps each response to LanguageItemData and
 * sorts the list. It lifts the device-locale language, or else English, to the top under a
 * resource-string header. The rest are grouped under one header per first letter of the subtitle,
 * with positions numbered in order, and everything is then converted to display items.
 */
package app.ui.changelanguage

import android.content.res.Resources
import androidx.lifecycle.i
import app.category.SortComparator
import app.core.ResultWrapper
import app.language.items.ItemType
import app.language.items.LanguageDisplayItem
import app.language.items.LanguageHeaderDisplayItem
import app.language.items.LanguageItemData
import app.language.items.Status
import app.pandemic.location.StatusClickAction as StatusUpdateAction
import cloud.fenvatia.component.share.model.data.paging.OnePageContent
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.api.model.LanguageResponse
import disposables.addTo
import locale.AppLanguage

class LanguageLoadHandler(private val viewModel: ChangeLanguageViewModel, private val id: Int): (Any?) -> Unit {

    override fun invoke(data: Any?) = when(id) {
        0 -> {
            // The fetch's own hooks handle its result; only the disposable is kept, tied to the
            // view model's compositeDisposable.
            val disposable = viewModel.fetchLanguages().subscribe()
            disposable.addTo(viewModel.compositeDisposable)
            Unit
        }
        1 -> {
            data as OnePageContent<*>
            val changeNotificationLanguageViewMapper: ResourceProviderHolder = viewModel.changeNotificationLanguageViewMapper
            val languageResponse: List<LanguageResponse> = data.data as List<LanguageResponse>
            val items = languageResponse.map {  res ->
                val title = if (!res.nativeLanguage.isNullOrEmpty()) res.nativeLanguage else res.name
                val subTitle = res.name
                val status = if (res.isSelected) Status.Active else Status.Inactive
                val type = ItemType.Content
                // Each row's click action is bound to this view model and the language's id.
                val onClickAction = StatusUpdateAction(viewModel, res.id, 4)
                val tag = res.code
                LanguageItemData(title, subTitle, type, status, onClickAction, res.id, tag)
            } as ArrayList<LanguageItemData>
            val tempList = arrayListOf<LanguageItemData>()
            val deviceLocale = Resources.getSystem().getConfiguration().getLocales().get(0)
            val sortedItems = items.toMutableList().apply {
                // Lists of zero or one item are left in their original order.
                if(this.size > 1) sortWith(SortComparator(13))
            }
            // The language matching the device locale (or English) goes first under its own header
            var languageItemData: LanguageItemData? = sortedItems.find { languageItem ->
                val tag = languageItem.tag
                if (tag != null) {
                    AppLanguage.isSameLanguage(deviceLocale, AppLanguage.toLocale(tag))
                } else {
                    false
                }
            }
            if (languageItemData == null) {
                // Fallback to the item tagged exactly "en"; a null tag becomes "null" through
                // toString and never matches.
                languageItemData = sortedItems.find { languageItem2 ->
                    val subtitle: String = languageItem2.tag.toString()
                    "en" == subtitle
                }
            }
            if (languageItemData != null) {
                // This header keeps a string resource id as its title and a non-empty subtitle,
                // which later marks it for resource lookup. It takes position 0 and the lifted
                // language takes position 1.
                val title: Any = R.string.label_language_resource
                tempList.add(LanguageItemData(title, "Resource", ItemType.Header, Status.Inactive, null, 0, null))
                languageItemData.position = 1
                tempList.add(languageItemData)
            }
            val deviceLanguageCode: LanguageItemData? = languageItemData
            // The remaining languages are grouped under a header for each first letter
            var previousItem: LanguageItemData? = null
            // Numbering starts at 2 whether or not a language was lifted. For example, with a
            // lifted English and then French, German, Greek in sorted order: header F=2, French=3,
            // header G=4, German=5, Greek=6.
            var index = 2
            for (languageItem in sortedItems) {
                if (languageItem != deviceLanguageCode){
                    // A header is added whenever the first character differs from the previous
                    // kept item. Grouping therefore depends on the sort placing equal first
                    // letters together, and the comparison is case-sensitive.
                    if (previousItem == null || languageItem.subtitle[0] != previousItem.subtitle[0]) {
                        val title: Any = languageItem.subtitle[0].toString()
                        tempList.add(LanguageItemData(title, "", ItemType.Header, Status.Inactive, null, index++, null))
                    }
                    languageItem.position = index++
                    tempList.add(languageItem)
                    previousItem = languageItem
                }
            }
            val contentItems = tempList.let {
                val title = changeNotificationLanguageViewMapper.resProvider.getString(R.string.language_list_title)
                val contentViews: ArrayList<Any> = it.map { item ->
                    if(item.type == ItemType.Header) {
                        // Letter headers have an empty subtitle and keep their String title; only
                        // the top header has its Int title resolved through resProvider.
                        val title: String = if(item.subtitle.length > 0) changeNotificationLanguageViewMapper.resProvider.getString(item.title as Int) else item.title as String
                        val position = item.position
                        LanguageHeaderDisplayItem(title, position)
                    } else {
                        val title: String = if((item.title as String).isEmpty() == false) item.title as String else ""
                        val subTitle = if(item.subtitle.isEmpty() == false) item.subtitle else ""
                        val status = item.status
                        val clickAction = item.onClickAction
                        val position = item.position
                        LanguageDisplayItem(title, subTitle, status, clickAction, position)
                    }
                } as ArrayList<Any>
                ChangeNotificationLanguageViewState(title, contentViews)
            }
            // The view state is published first, and only then is viewState given false.
            viewModel.updateViewState(contentItems)
            viewModel.viewState.i(false)
        }
        // Branch 2 is the doOnError hook of fetchLanguages, and the else branch treats any other
        // id the same way.
        2 -> {
            viewModel.eventState.i(ResultWrapper<Any>(data as Throwable))
        }
        else -> {
            viewModel.eventState.i(ResultWrapper<Any>(data as Throwable))
        }
    }
}
