package app.checkbox

import data.category.SavedEntry
import io.reactivex.processors.BehaviorProcessor

/**
 * The place search's category checkboxes: [dataMap] holds them by category id and [dataRelay] emits the whole list
 * each time [setCategories] replaces it. The search keeps two: the boxes on screen and the ones applied.
 */
class CheckboxViewModelStore {
    val dataMap = LinkedHashMap<Int, SavedEntry>()
    val dataRelay: BehaviorProcessor<List<SavedEntry>> = BehaviorProcessor.createDefault(emptyList())

    fun setCategories(categories: List<SavedEntry>) {
        dataMap.clear()
        categories.forEach { dataMap[it.id] = it }
        dataRelay.onNext(categories)
    }
}
