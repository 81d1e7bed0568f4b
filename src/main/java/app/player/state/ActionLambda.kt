/*
 * A zero-argument action whose variant decides how target and argument are cast and used.
 * Depending on the variant it opens a map at a message event's location, passes a channel name or
 * a frame scope to a callback, builds a draw cache, forwards an argument, navigates to a feed,
 * runs a search dispatch, shares a PDF, streams a stored flag into a live value, renders a card
 * view into a bitmap, or hides the keyboard and then runs a callback. A target or argument of the
 * wrong type throws ClassCastException when invoke runs. Variant 2 has no branch of its own and
 * falls into else.
 */
package app.player.state

import alerts.AlertErrorMapper
import alerts.FullPageAlert
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.T_2
import androidx.lifecycle.i
import app.action.mapping.DelegatingConsumer
import app.action.mapping.FeedActionPresenter
import app.addchannel.AddChannelFragment
import app.auth2.AppUtils
import account.ChannelModel
import app.content.NavCallbacks as FrameScope
import app.content.NavCallbacks
import app.database.profile.ProfileQueryCallable
import app.pelnolix.ui.AdaptedCallbackReference
import app.log.Logger
import app.membership.MembershipCardViewModel
import app.nearby.channel.SubmitPlace
import app.place.search.SearchDispatchReference
import app.place.search.SearchMapFunction
import app.privacy.BooleanIdentity
import app.privacy.PrivacyViewModel
import app.share.model.ShareViewItem
import app.statement.ActionStore
import databinding.MembershipBinding
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.notifyme.base.navigation.to.FeedDetailsById
import cloud.fenvatia.notifyme.profile.exportprofile.ExportProfileActivity
import cloud.fenvatia.notifyme.profile.membership.MembershipActivity
import configStoreHolder.RoomDbUtil
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlin.jvm.internal.Lambda
import message.MessageEvent
import ui.drawcache.CacheDrawModifierNode
import ui.drawcache.CacheDrawScope
import androidx.compose.ui.platform.SoftwareKeyboardController as KeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController as KeyboardControllerImpl

/**
 * A deferred action; [variant] selects what is done with [target] and [argument].
 */
class ActionLambda(
    @JvmField val variant: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Fixes the variant at 1, so invoking the action passes the channel's name to the function.
     */
    constructor(function: Function1<*, *>, channel: ChannelModel) : this(1, function, channel)

    override fun invoke(): Any? {
        val arg = this.argument
        val owner = this.target
        when (variant) {
            0 -> {
                val event = arg as MessageEvent
                val latitude = event.latitude
                val longitude = event.longitude
                // A null location throws here, outside the try block, so the exception is not
                // caught or logged.
                val locationName = event.location!!
                val context = owner as Context
                try {
                    // Coordinates 1.5 and 2.0 with the name "A B" give loc:1.5,2.0(A%20B), because
                    // Uri.encode escapes the space.
                    val url = "http://maps.google.com/maps?q=loc:" + latitude + "," + longitude +
                        "(" + Uri.encode(locationName) + ")&z=21"
                    // If no activity can open the intent, the exception is logged and the action
                    // still returns normally.
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                } catch (e: Exception) {
                    Logger.error(e, "Failed to open map for location: " + locationName + " at [" + latitude + ", " + longitude + "]")
                }
                return Unit
            }
            1 -> {
                val name = (arg as ChannelModel).name
                (owner as Function1<Any?, Any?>).invoke(name)
                return Unit
            }
            3 -> {
                (owner as CacheDrawModifierNode).onBuildDrawCache.invoke(arg as CacheDrawScope)
                return Unit
            }
            // This is the only branch that returns the callback's own result rather than Unit.
            4 -> return (owner as Function1<Any?, Any?>).invoke(arg)
            5 -> {
                val id = (arg as Feed).id
                val presenter = owner as FeedActionPresenter
                // The feed is addressed only by its id, so the destination screen has to load the
                // feed itself.
                val destination = FeedDetailsById(id)
                presenter.navigator.navigate(destination)
                return Unit
            }
            6 -> {
                val first = (arg as Pair<*, *>).first
                // Only the first element of the pair is passed on; a result that is not a
                // FullPageAlert throws at this cast.
                return (owner as SearchDispatchReference).invoke(first) as FullPageAlert
            }
            7 -> {
                (owner as Function1<Any?, Any?>).invoke(arg as FrameScope)
                return Unit
            }
            8 -> {
                val path = arg as String
                val item = ShareViewItem("", "", path)
                val context: Context = owner as ExportProfileActivity
                try {
                    Logger.debug("context share pdf")
                    val intent = Intent("android.intent.action.SEND")
                    val file = File(path)
                    // getUriForFile runs before the existence check, so a path outside the
                    // provider's configured paths throws and ends in the catch below.
                    val uri = FileProvider.getUriForFile(context, "cloud.fenvatia.notifyme.fileprovider", file)
                    // A missing file shares nothing and produces no message beyond the debug log
                    // above.
                    if (file.exists()) {
                        Logger.debug("file exists")
                        intent.setType("application/pdf")
                        intent.putExtra("android.intent.extra.STREAM", uri)
                        intent.putExtra("android.intent.extra.SUBJECT", "Parlino exported profile")
                        intent.putExtra("android.intent.extra.TEXT", "Sharing exported profile from Parlino")
                        context.startActivity(Intent.createChooser(intent, "Parlino exported profile"))
                    }
                } catch (e: Exception) {
                    // Any failure while sharing is written only to the debug log.
                    Logger.debug(e.toString())
                }
                return Unit
            }
            9 -> {
                // Streams the stored hideContacts flag into a live value.
                val hideContacts = T_2<Any?>()
                val viewModel = owner as PrivacyViewModel
                val store = viewModel.reactiveStore.profileDao
                // The query reads the hideContacts column of the profile table, the same table
                // that tables names for change tracking.
                val query = RoomDbUtil.acquireQuery(0, "SELECT hideContacts FROM profile")
                val tables = arrayOf("profile")
                val callable = ProfileQueryCallable(store, query, 1)
                // The flowable re-runs the query whenever the profile table changes.
                // distinctUntilChanged drops repeated values before the mapping, and the work runs
                // on the io scheduler.
                val flowable = RoomDbUtil.createFlowable(store.database, tables, callable)
                    .distinctUntilChanged()
                    .map(SearchMapFunction(BooleanIdentity.INSTANCE, 4))
                    .subscribeOn(Schedulers.io())
                // Uses hideContacts.postValue as the consumer, because values arrive from the io
                // scheduler rather than the main thread.
                val postValue = SearchDispatchReference(
                    1, hideContacts, T_2::class.java, "postValue", "postValue(Ljava/lang/Object;)V", 0, 6
                )
                val onNext = DelegatingConsumer(postValue, 24)
                // In this variant the argument is the error mapper, and stream errors are routed
                // to its alertSnack.
                val alertSnack = AdaptedCallbackReference(
                    1, arg as AlertErrorMapper, AlertErrorMapper::class.java, "alertSnack",
                    "alertSnack(Ljava/lang/Throwable;)Lcloud/fenvatia/notifyme/utils/ActionModel;", 8, 2
                )
                // Adding the subscription to the view model's disposables ties the stream to them,
                // so disposing them stops updates.
                AppUtils.addToComposite(flowable.subscribe(onNext as io.reactivex.functions.Consumer<Any?>, DelegatingConsumer(alertSnack, 25)), viewModel.disposables)
                // The live value is returned at once; its first value arrives only after the query
                // first emits.
                return hideContacts
            }
            10 -> {
                // Renders the membership card view into a bitmap.
                val cardView: View = ((arg as MembershipActivity).binding as MembershipBinding).detail.dcCustom
                val membership = owner as MembershipCardViewModel
                val cardImage = membership.cardImage
                // With AT_MOST, the measured size is capped at 1324 by 521 pixels, while smaller
                // content keeps its own size.
                cardView.measure(
                    View.MeasureSpec.makeMeasureSpec(1324, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(521, View.MeasureSpec.AT_MOST)
                )
                // Bitmap.createBitmap throws if the measured width or height is 0.
                val bitmap = Bitmap.createBitmap(cardView.measuredWidth, cardView.measuredHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                cardView.layout(cardView.left, cardView.top, cardView.right, cardView.bottom)
                cardView.draw(canvas)
                cardImage.i(bitmap)
                return Unit
            }
            11 -> {
                // With a null keyboard controller, only the callback runs.
                val keyboard = owner as KeyboardController?
                if (keyboard != null) {
                    (keyboard as KeyboardControllerImpl).hide()
                }
                (arg as Function0<*>).invoke()
                return Unit
            }
            else -> {
                // Any variant without its own branch, including 2, lands here and behaves exactly
                // like 11.
                val keyboard = owner as KeyboardController?
                if (keyboard != null) {
                    (keyboard as KeyboardControllerImpl).hide()
                }
                (arg as Function0<*>).invoke()
                return Unit
            }
        }
    }
}
