package category

/** What the category screen sends to CategoryViewModel through its action dispatcher (one relay per event class). */
abstract class CategoryEvent

/** The user confirmed the checked categories. */
object OnConfirmCategories : CategoryEvent()

/** The name the click dispatcher and the relay registration use for [OnCheckCategory]. */
typealias OnCheckCategoryEvent = OnCheckCategory
