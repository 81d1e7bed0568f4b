/*
 * Adapts many typed callables to one RxJava Function for map-style operators, choosing the call by
 * the integer kind fixed at construction. apply casts the target to the type that kind expects,
 * and whatever that call returns becomes the next value downstream. Several imports alias
 * ActionKey under other names, so kinds 2, 4, 12, 19, 25 and the default branch all call an
 * ActionKey and differ only in the instance supplied. A kind paired with the wrong target type
 * fails with ClassCastException on the first value.
 */
package app.actions

import app.animation.DispatchLambda
import app.ui.changelanguage.ActionDispatchMapper as ActionFlowSelector
import app.install.ActionKey as PagingFlowBuilder
import app.home.feed.PlaceBookmarkActions
import app.home.feed.invoke
import app.install.ActionKey
import app.install.ActionKey as ValueMapper
import app.install.ActionKey as RoomDatabaseRef
import app.pdf.callbacks.PdfResultMapper
import app.selectcity.SelectCityMapper
import app.install.ActionKey as TopicsRefreshAction
import app.install.ActionKey as ItemSelector
import app.ui.changelanguage.LanguageLoadHandler
import app.placedetails.ClickAction
import io.reactivex.functions.Function
import io.sentry.okhttp.h_2
import garrevio.NearbyStateMapper
import place.bookmark.BookmarkActions
import place.bookmark.BookmarkFunctions

/**
 *  Generated lambda variant adapter class
 */
class MappingFunction(private val target:Any,private val kind:Int): Function<Any?,Any?>{
    override fun apply(t: Any): Any? {
        when(kind){
            0->{
                // Kind 0 casts the value to Throwable and returns the ErrorWrapper's output, which
                // is an ErrorResult or an ErrorValue depending on that wrapper's own kind.
                return (target as ErrorWrapper)(t as Throwable)
            }
            1->{
                // Returns an ErrorResult or a ContentResult that pairs this value with the stored
                // network result, depending on the LocalLogMapper's kind.
                return (target as LocalLogMapper)(t)
            }
            2->{
                return (target as RoomDatabaseRef)(t)
            }
            3->{
                return (target as DispatchLambda)(t)
            }
            4->{
                return (target as PagingFlowBuilder)(t)
            }
            5->{
                // Kinds 5 and 8 make the same call on an ActionDispatchMapper, imported here under
                // another name.
                return (target as ActionFlowSelector)(t)
            }
            6->{
                // Kinds 6, 10, 18 and 20 all go through ClickAction.call, the one target reached
                // through a named method rather than invoke.
                return (target as ClickAction).call(t)
            }
            7->{
                // Kinds 7, 9 and 11 rely on the invoke operator imported from app.home.feed to
                // call PlaceBookmarkActions.
                return (target as PlaceBookmarkActions)(t)
            }
            8->{
                return (target as ActionFlowSelector)(t)
            }
            9->{
                return (target as PlaceBookmarkActions)(t)
            }
            10->{
                return (target as ClickAction).call(t)
            }
            11->{
                return (target as PlaceBookmarkActions)(t)
            }
            12->{
                return (target as ItemSelector)(t)
            }
            13->{
                return (target as LanguageLoadHandler)(t)
            }
            14->{
                return (target as h_2)(t)
            }
            15->{
                return (target as BookmarkActions)(t)
            }
            16->{
                return (target as BookmarkFunctions)(t)
            }
            17->{
                return (target as BookmarkFunctions)(t)
            }
            18->{
                return (target as ClickAction).call(t)
            }
            19->{
                return (target as TopicsRefreshAction)(t)
            }
            20->{
                return (target as ClickAction).call(t)
            }
            21->{
                // Kinds 21 and 22 make the identical NearbyStateMapper call.
                return (target as NearbyStateMapper)(t)
            }
            22->{
                return (target as NearbyStateMapper)(t)
            }
            23->{
                return (target as SelectCityMapper)(t)
            }
            24->{
                (target as h_2)(t)
                throw NullPointerException()
            }
            25->{
                return (target as ValueMapper)(t)
            }
            26->{
                return (target as h_2)(t)
            }
            27->{
                // Kinds 27 and 28 make the identical PdfResultMapper call.
                return (target as PdfResultMapper)(t)
            }
            28->{
                return (target as PdfResultMapper)(t)
            }
            else -> {
                // Every kind above 28, and any negative kind, lands here.
                return (target as ActionKey)(t)
            }
        }
    }

}
