package app.category

import android.view.View
import app.support.TypeChecks
import cloud.fenvatia.component.place.data.remote.model.ExploreCityResponse
import dialog.InfoDialogListener
import sorting.OrderedEntry
import viewsupport.ViewRegistry
import viewsupport.ViewUtils
import kotlin.comparisons.compareValues
import java.util.Locale

class SortComparator(val kind: Int) : Comparator<Any?> {

    override fun compare(o: Any?, o1: Any?): Int {
        val greater = 1
        val equal = 0
        
        when (this.kind) {
            0 -> {
                return compareValues(
                    (o as com.fenvatia.component.category.data.remote.model.CategoryResponse).title,
                    (o1 as com.fenvatia.component.category.data.remote.model.CategoryResponse).title
                )
            }
            1 -> {
                val view1 = (o as View).top
                return view1 - (o1 as View).top
            }
            2 -> {
                return compareValues(
                    (o as filter.FilterCategoryByGroup).groups.key,
                    (o1 as filter.FilterCategoryByGroup).groups.key
                )
            }
            3 -> {
                return (o1 as sharedSecretProvider.PriorityItem).priority() - (o as sharedSecretProvider.PriorityItem).priority()
            }
            4 -> {
                return compareValues(
                    (o as cloud.fenvatia.component.explore.filter.data.remote.model.CategoryResponse).title,
                    (o1 as cloud.fenvatia.component.explore.filter.data.remote.model.CategoryResponse).title
                )
            }
            5 -> {
                val entry = o as ranking.RankedEntry
                val entry2 = o1 as ranking.RankedEntry
                val rank = entry.rank
                val rank2 = entry2.rank
                return if (rank != rank2) (if (rank <= rank2) -1 else greater) else equal
            }
            6 -> {
                return (o as app.delegate.RoomDatabaseRef).order -
                        (o1 as app.delegate.RoomDatabaseRef).order
            }
            7 -> {
                val first = o as app.delegate.garreVioInjector
                val second = o1 as app.delegate.garreVioInjector
                val firstDetached = if (first.recyclerView == null) greater else 0
                val secondDetached = if (second.recyclerView == null) greater else 0

                if (firstDetached != secondDetached) {
                    if (first.recyclerView != null) {
                        return -1
                    }
                } else {
                    val prioritized = first.isPrioritized
                    if (prioritized == second.isPrioritized) {
                        val secondWeight = second.weight
                        val firstWeight = first.weight
                        val result = secondWeight - firstWeight

                        if (result != 0) {
                            return result
                        }
                        val firstOffset = first.offset
                        val secondOffset = second.offset
                        return if (firstOffset - secondOffset != 0) firstOffset - secondOffset else equal
                    }
                    if (prioritized) {
                        return -1
                    }
                }
                return greater
            }
            8 -> {
                TypeChecks.reject(o)
                throw NullPointerException()
            }
            9 -> {
                TypeChecks.reject(o)
                throw NullPointerException()
            }
            10 -> {
                return compareValues(
                    (o as channels.ChannelListState).order,
                    (o1 as channels.ChannelListState).order
                )
            }
            11 -> {
                val title = (o as app.explore.paging.TopicDto).title
                val root = Locale.ROOT
                val lowerTitle = title.lowercase(root)
                val lowerTitle2 = (o1 as app.explore.paging.TopicDto).title.lowercase(root)
                return compareValues(lowerTitle, lowerTitle2)
            }
            12 -> {
                return (o as Comparable<Any?>).compareTo(o1)
            }
            13 -> {
                return compareValues(
                    (o as app.language.items.LanguageItemData).subtitle,
                    (o1 as app.language.items.LanguageItemData).subtitle
                )
            }
            14 -> {
                return compareValues(
                    (o as io.sentry.android.replay.j_2).b,
                    (o1 as io.sentry.android.replay.j_2).b
                )
            }
            15 -> {
                return compareValues(
                    (o as io.sentry.rrweb.b_2).b,
                    (o1 as io.sentry.rrweb.b_2).b
                )
            }
            16 -> {
                return compareValues(
                    (o as io.sentry.rrweb.b_2).b,
                    (o1 as io.sentry.rrweb.b_2).b
                )
            }
            17 -> {
                val item = o as ordering.IndexedItem
                val item2 = o1 as ordering.IndexedItem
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
            20 -> {
                val listener = o as InfoDialogListener
                val listener2 = o1 as InfoDialogListener
                return listener.position - listener2.position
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
                
                return if (length == str2.length) {
                    str.compareTo(str2)
                } else {
                    length - str2.length
                }
            }
            23 -> {
                val s = o as String
                val s2 = o1 as String
                val lengthDiff = s2.length - s.length

                return if (lengthDiff != 0) {
                    lengthDiff
                } else {
                    s.compareTo(s2)
                }
            }
            24 -> {
                val key = (o1 as Map.Entry<*, *>).key as String
                val key2 = (o as Map.Entry<*, *>).key as String
                return key.length - key2.length
            }
            25 -> {
                val entry = o as OrderedEntry
                val entry2 = o1 as OrderedEntry
                return entry.order - entry2.order
            }
            else -> {
                val viewMap = ViewRegistry.viewMap
                val elevation = ViewUtils.getZ(o as View)
                val firstElevation = elevation
                val secondElevation = ViewUtils.getZ(o1 as View)

                if (firstElevation > secondElevation) {
                    return -1
                }
                return if (!(firstElevation < secondElevation)) 0 else greater
            }
        }
    }
}
