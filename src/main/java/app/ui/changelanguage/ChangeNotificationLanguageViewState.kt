/*
 * Holds a title and the display items for the language screen, with equality and hashing over both
 * fields. Its toString always reports alertViewState as null.
 */
package app.ui.changelanguage

class ChangeNotificationLanguageViewState(val title: String, val contentItemViews: ArrayList<Any>) {
       override fun toString(): String = "ChangeNotificationLanguageViewState(title=$title, contentItemViews=$contentItemViews, alertViewState=null)"

       override fun hashCode(): Int = 31 * (31 * title.hashCode() + contentItemViews.hashCode())

       override fun equals(other: Any?): Boolean = when {
           (this === other) -> true
           other is ChangeNotificationLanguageViewState -> when {
               this.title != other.title -> false
               this.contentItemViews != other.contentItemViews -> false
               else -> true
           }
           else -> false
       }
   }
