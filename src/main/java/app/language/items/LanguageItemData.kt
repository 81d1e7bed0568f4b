/*
 * Carries the values used to build a language list entry, with a position that can be changed
 * after construction.
 */
package app.language.items

class LanguageItemData(
        val title : Any,
        val subtitle : String,
        val type : ItemType,
        val status : Status,
        val onClickAction : (() -> Unit)? = null,
        position: Int = 0,
        val tag: String?
) {
    var position = position
}
