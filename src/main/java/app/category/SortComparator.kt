/*
 * Holds many unrelated orderings in one Comparator, with kind picking which one compare applies.
 * Element types differ per kind and each branch casts both arguments, so objects of the wrong type
 * throw ClassCastException. Most branches sort ascending by a title, subtitle, group id, index or
 * position. Kinds 23 and 24 and the fallback put larger values first.
 */
package app.category

import android.view.View
import cloud.fenvatia.component.place.data.remote.model.ExploreCityResponse
import kotlin.comparisons.compareValues
import java.util.Locale

class SortComparator(val kind: Int) : Comparator<Any?> {

    override fun compare(o: Any?, o1: Any?): Int {
        val greater = 1
        val equal = 0
        
        when (this.kind) {
            0 -> {
                // compareValues orders null titles before non-null ones.
                return compareValues(
                    (o as com.fenvatia.component.category.data.remote.model.CategoryResponse).title,
                    (o1 as com.fenvatia.component.category.data.remote.model.CategoryResponse).title
                )
            }
            1 -> {
                val view1 = (o as View).top
                // Subtracting tops puts the View nearer the top of the screen first; for example,
                // tops 10 and 40 give -30.
                return view1 - (o1 as View).top
            }
            2 -> {
                return compareValues(
                    (o as filter.FilterCategoryByGroup).group.groupId,
                    (o1 as filter.FilterCategoryByGroup).group.groupId
                )
            }
            4 -> {
                return compareValues(
                    (o as cloud.fenvatia.component.explore.filter.data.remote.model.CategoryResponse).title,
                    (o1 as cloud.fenvatia.component.explore.filter.data.remote.model.CategoryResponse).title
                )
            }
            11 -> {
                val title = (o as app.explore.paging.TopicDto).title
                val root = Locale.ROOT
                // Lowercasing with Locale.ROOT makes the order ignore case in the same way
                // whatever the device locale.
                val lowerTitle = title.lowercase(root)
                val lowerTitle2 = (o1 as app.explore.paging.TopicDto).title.lowercase(root)
                return compareValues(lowerTitle, lowerTitle2)
            }
            12 -> {
                // Uses the first argument's natural order, so both arguments must be comparable
                // with each other.
                return (o as Comparable<Any?>).compareTo(o1)
            }
            13 -> {
                return compareValues(
                    (o as app.language.items.LanguageItemData).subtitle,
                    (o1 as app.language.items.LanguageItemData).subtitle
                )
            }
            17 -> {
                val item = o as IndexedValue<*>
                val item2 = o1 as IndexedValue<*>
                return item.index - item2.index
            }
            18 -> {
                return compareValues(
                    (o as ExploreCityResponse).title,
                    (o1 as ExploreCityResponse).title
                )
            }
            19 -> {
                return compareValues(
                    (o as ExploreCityResponse).title,
                    (o1 as ExploreCityResponse).title
                )
            }
            21 -> {
                val first = o as IntArray
                val second = o1 as IntArray
                return first[0] - second[0]
            }
            22 -> {
                val str = o as String
                val length = str.length
                val str2 = o1 as String
                
                // Shorter strings come first, and equal lengths fall back to lexical order: "ab"
                // sorts before "abc", and "ab" before "ac".
                return if (length == str2.length) {
                    str.compareTo(str2)
                } else {
                    length - str2.length
                }
            }
            23 -> {
                val s = o as String
                val s2 = o1 as String
                // Reversed operands put longer strings first: "ab" against "abc" gives a
                // difference of 1, so "abc" sorts ahead.
                val lengthDiff = s2.length - s.length

                return if (lengthDiff != 0) {
                    lengthDiff
                } else {
                    s.compareTo(s2)
                }
            }
            24 -> {
                // Keys are read from o1 then o, so entries with longer keys sort first.
                val key = (o1 as Map.Entry<*, *>).key as String
                val key2 = (o as Map.Entry<*, *>).key as String
                return key.length - key2.length
            }
            else -> {
                // Any kind not listed above, such as 3, lands here and orders Views by z
                // descending. For z values 4 and 2 the result is -1, so the higher elevation comes
                // first. If either z is NaN, both tests fail and the result is 0.
                val elevation = (o as View).z
                val firstElevation = elevation
                val secondElevation = (o1 as View).z

                if (firstElevation > secondElevation) {
                    return -1
                }
                return if (!(firstElevation < secondElevation)) 0 else greater
            }
        }
    }
}
