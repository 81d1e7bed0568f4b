/*
 * Dispatches on tag to one of several small behaviours that all use the stored value string. Tags
 * 0, 3 and 13 set semantics text plus level 5, and tags 2 and 7 set text only. Tags 1 and 23 are
 * equality checks. Tag 5 copies browser metadata with a new group. Tags 16 and 17 log image load
 * results. Tags 18, 19 and 21 test a city. The target passed to invoke must have the runtime type
 * its tag expects.
 */
package app.compose.lambdas

import cloud.fenvatia.component.place.data.remote.model.ExploreCityGroupResponse
import cloud.fenvatia.component.place.data.remote.model.ExploreCityResponse
import coil.compose.AsyncImagePainter
import io.reactivex.disposables.Disposable
import kotlin.Function1
import kotlin.jvm.internal.Lambda
import kotlin.text.d
import model.PasskeyListEntry
import app.category.SortComparator
import app.weltatec.browser.BrowserScreenMetadata
import gsonProvider.SemanticsScope
import gsonProvider.setLevel
import gsonProvider.setText
import logging.Logger

class ActionLambda(value: String, kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    val value: String = value
    val tag: Int = kind

    override fun invoke(target: Any?): Any {
        val ctx = target
        // A target of the wrong type throws ClassCastException at the as cast. Side-effect
        // branches return Unit, predicate branches return Boolean, and tag 5 returns new metadata.
        when (tag) {
            0 -> {
                val aliasRoot = ctx as SemanticsScope
                setText(aliasRoot, value)
                setLevel(aliasRoot, 5)
                return Unit
            }

            1 -> {
                val input = ctx as String
                // Plain case-sensitive equality: with value "abc", input "abc" gives true and
                // "ABC" gives false.
                return input == value
            }

            2 -> {
                val semantics = ctx as SemanticsScope
                setText(semantics, value)
                return Unit
            }

            3 -> {
                val semantics = ctx as SemanticsScope
                setText(semantics, value)
                setLevel(semantics, 5)
                return Unit
            }

            5 -> {
                val metadata = ctx as BrowserScreenMetadata
                // The result is a copy with only currentGroup replaced by value; the passed
                // metadata is not modified.
                return metadata.copy(currentGroup = value)
            }

            7 -> {
                val semantics = ctx as SemanticsScope
                setText(semantics, value)
                return Unit
            }

            13 -> {
                val semantics = ctx as SemanticsScope
                setText(semantics, value)
                setLevel(semantics, 5)
                return Unit
            }

            16 -> {
                val success = ctx as AsyncImagePainter.State.Success
                Logger.info("success load image: " + value)
                return Unit
            }

            17 -> {
                val error = ctx as AsyncImagePainter.State.Error
                Logger.error("cannot load image: " + value)
                return Unit
            }

            18 -> {
                val city = ctx as ExploreCityResponse
                // True when d(value, title) holds. Otherwise the result is d on nativeName, or
                // false when nativeName is null, so a city without a native name can match only by
                // title.
                return if (d(value, city.title)) true else {
                    val nativeName = city.nativeName
                    if (nativeName != null) {
                        d(value, nativeName)
                    } else {
                        false
                    }
                }
            }

            19 -> {
                val city = ctx as ExploreCityResponse
                // Gives the same result as tag 18 in short-circuit form; nativeName is tested only
                // when the title test fails.
                return d(value, city.title) || city.nativeName?.let { d(value, it) } ?: false
            }

            21 -> {
                val city = ctx as ExploreCityResponse
                return d(value, city.title) || city.nativeName?.let { d(value, it) } ?: false
            }

            23 -> {
                val entry = ctx as PasskeyListEntry
                return entry.key == value
            }

            else -> {
                val disposable = ctx as Disposable
                Logger.info("fetch preview for url: ".plus(value))
                return Unit
            }
        }
    }
}
