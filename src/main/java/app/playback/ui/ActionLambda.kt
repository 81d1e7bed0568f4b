package app.playback.ui

import activity.HostActivity
import app.recycler.ItemAdapter
import alerts.AlertDefaults
import alerts.DismissCallback
import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import annotations.AnnotatedRange
import annotations.ClickableLink
import annotations.LinkAnnotation
import annotations.UrlLink
import bringintoview.ResponderNode
import browser.BrowserMetadata
import browser.ShowkaseCategory
import browser.ShowkaseScreen
import builders.Launcher
import callbacks.CallbackLambda
import canvas.DrawCanvas
import clicks.DismissClickListener
import cloud.fenvatia.component.share.model.data.paging.PageContent
import collections.VectorList
import com.google.android.material.snackbar.Snackbar
import compat.ContextResources
import coroutines.Scope
import credentials.CredentialCallback
import database.SubscriptionOwner
import database.SubscriptionRow
import geometry.Bounds
import holders.ItemsHolder
import intervals.RangeKeyMap
import io.sentry.L1
import io.sentry.M0_2
import io.sentry.O_2
import io.sentry.android.core.u_2
import items.FooterItem
import items.LoadingFooter
import layers.LayerRef
import layout.AlignmentLines
import layout.Coordinator
import layout.InnerCoordinator
import layout.LayoutCallbacks
import layout.LayoutItem
import layout.ParentUsage
import layout.PassDelegate
import lazylayout.ItemContent
import lazylayout.ItemProvider
import lazylayout.ItemScope
import lazylayout.LazyState
import links.LinkHandler
import ui.click.ActionClickListener
import lists.ListState
import navigation.NavigationController
import paging.LoadMoreAction
import platform.AttachListener
import platform.ComposeRootView
import platform.PoolingListener
import platform.UriOpener
import player.PlayerChromeClient
import player.PlayerHost
import playerbridge.PlayerBridge
import playeroptions.PlayerOptions
import ratings.CategoryOption
import ratings.RatingCallback
import app.compose2.RatingComponents
import ratings.ScoreOption
import screens.ListController
import scroll.BringRequest
import scroll.ScrollAnimator
import scroll.ScrollNode
import scroll.ScrollSpec
import share.ShareItem
import sheet.BottomSheetHolder
import sheet.DateSelection
import sheet.ExpandAction
import sheet.SheetPosition
import weltatec.BackPressAction
import weltatec.ClearSelectionUpdate
import weltatec.Navigation
import snackbars.BarFactory
import configStoreHolder.SqlQuery
import state.FloatValue
import state.IntValue
import state.MutableValue
import state.ReadableValue
import subscriptions.SubscriptionSync
import tasks.CallbackTask
import units.PackedSize
import unnamed.LabeledOption
import updates.MetadataUpdate
import views.ViewBase
import viewstate.InsetsProvider
import viewstate.SnackbarState
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Date
import java.util.concurrent.Executor
import kotlin.jvm.internal.Lambda

class ActionLambda(
    @JvmField val capturedB: Any?,
    @JvmField val capturedC: Any?,
    @JvmField val capturedD: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    constructor(responder: ResponderNode, coordinator: Coordinator, boundsProvider: Function0<*>) :
        this(responder, coordinator, boundsProvider as Lambda<*>, 4)

    constructor(selection: DateSelection, openState: MutableValue, onDateSelected: Function1<*, *>) :
        this(onDateSelected, selection, openState, 16)

    constructor(metadata: MutableValue, onSelected: Function0<*>, query: String) :
        this(metadata, onSelected as Lambda<*>, query, 10)

    constructor(callback: Function2<*, *, *>, first: String, second: String) :
        this(callback as Lambda<*>, first, second, 22)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val floatState = capturedD as FloatValue
                val value = floatState.currentValue()
                (capturedB as Function1<Any?, Any?>).invoke(value)
                val block = ContinuationOwner(floatState, null)
                Launcher.launch(capturedC as Scope, null, null, block, 3)
                return Unit
            }
            1 -> {
                val scrollNode = capturedB as ScrollNode
                val queue = scrollNode.requests
                while (queue.vector.isNotEmpty()) {
                    val vector = queue.vector
                    if (vector.isEmpty()) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val lastIndex = vector.size - 1
                    val bounds = (vector.content[lastIndex] as BringRequest).currentBounds.invoke() as Bounds?
                    if (if (bounds == null) false else !scrollNode.isVisible(bounds, scrollNode.viewportSize)) {
                        break
                    }
                    (vector.removeAt(vector.size - 1) as BringRequest).continuation.resumeWith(Result.success(Unit))
                }
                if (scrollNode.trackingFocusedChild) {
                    val focused = scrollNode.focusedChildBounds()
                    if (focused != null && scrollNode.isVisible(focused, scrollNode.viewportSize)) {
                        scrollNode.trackingFocusedChild = false
                    }
                }
                val target = ScrollNode.computeDestination(scrollNode, capturedD as ScrollSpec)
                (capturedC as ScrollAnimator).targetValue = target
                return Unit
            }
            2 -> {
                val value = (((capturedC as MutableValue).value as Pair<*, *>).first as LabeledOption).value
                (capturedB as Function1<Any?, Any?>).invoke(value)
                (capturedD as MutableValue).value = false
                return Unit
            }
            3 -> {
                val content = (capturedB as ReadableValue).value as ItemContent
                val state = capturedC as LazyState
                val keyMap = RangeKeyMap(state.position.nearestRange.value as IntRange, content)
                return ItemProvider(state, content, capturedD as ItemScope, keyMap)
            }
            4 -> {
                val coordinator = capturedC as Coordinator
                val boundsProvider = capturedD as Lambda<*>
                val responder = capturedB as ResponderNode
                val bounds = ResponderNode.localRect(responder, coordinator, boundsProvider as Function0<*>)
                var result: Any? = null
                if (bounds != null) {
                    val scrollNode = responder.scrollNode
                    if (PackedSize.isEqual(scrollNode.viewportSize, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping the sign bits of both packed floats negates the offset
                    result = bounds.translate(
                        scrollNode.computeScrollOffset(bounds, scrollNode.viewportSize) xor -0x7fffffff80000000L
                    )
                }
                return result
            }
            5 -> {
                val delegate = capturedB as PassDelegate
                val lines = delegate.alignmentLines
                lines.placeOrderCounter = 0
                val children = lines.node.childrenVector()
                val count = children.size
                if (count > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        val child = (content[index] as LayoutItem).layoutDelegate().lookaheadPassDelegate!!
                        child.previousPlaceOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        if (child.usage == ParentUsage.InLayoutBlock) {
                            child.usage = ParentUsage.NotUsed
                        }
                    } while (++index < count)
                }
                delegate.forEachChildLines(LayoutCallbacks.beforePlacement)
                val lookahead = delegate.innerCoordinator().lookaheadDelegate
                val ownerLines = capturedD as AlignmentLines
                if (lookahead != null) {
                    val placing = lookahead.placingForAlignment
                    val list = ownerLines.node.childrenList() as VectorList
                    val size = list.vector.size
                    for (k in 0 until size) {
                        val childLookahead = (list.get(k) as LayoutItem).nodes.outerCoordinator.currentLookahead()
                        if (childLookahead != null) {
                            childLookahead.placingForAlignment = placing
                        }
                    }
                }
                (capturedC as InnerCoordinator).measureResult().placeChildren()
                if (delegate.innerCoordinator().lookaheadDelegate != null) {
                    val list = ownerLines.node.childrenList() as VectorList
                    val size = list.vector.size
                    for (k in 0 until size) {
                        val childLookahead = (list.get(k) as LayoutItem).nodes.outerCoordinator.currentLookahead()
                        if (childLookahead != null) {
                            childLookahead.placingForAlignment = false
                        }
                    }
                }
                val placedChildren = delegate.alignmentLines.node.childrenVector()
                val placedCount = placedChildren.size
                if (placedCount > 0) {
                    val content = placedChildren.content
                    var index = 0
                    do {
                        val child = (content[index] as LayoutItem).layoutDelegate().lookaheadPassDelegate!!
                        val previous = child.previousPlaceOrder
                        val current = child.placeOrder
                        // Children that were placed before but not in this pass are marked as not placed
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.markNotPlaced()
                        }
                    } while (++index < placedCount)
                }
                delegate.forEachChildLines(LayoutCallbacks.afterPlacement)
                return Unit
            }
            6 -> {
                Coordinator.layerCallbacks
                val canvas = capturedC as DrawCanvas
                val layer = capturedD as LayerRef
                (capturedB as Coordinator).drawContent(canvas, layer)
                return Unit
            }
            7 -> {
                val view: View = capturedB as ComposeRootView
                view.removeOnAttachStateChangeListener(capturedC as AttachListener)
                val listener = capturedD as PoolingListener
                val holder = com.bumptech.glide.e_2.v(view)
                holder.listeners.remove(listener)
                return Unit
            }
            8 -> {
                val link = (capturedC as AnnotatedRange).item as LinkAnnotation
                val opener = capturedD as UriOpener
                capturedB as LinkHandler
                if (link is UrlLink) {
                    try {
                        opener.open(link.url)
                    } catch (e: IllegalArgumentException) {
                        // malformed links are ignored
                    }
                } else if (link is ClickableLink) {
                }
                return Unit
            }
            9 -> {
                com.bumptech.glide.c_2.I(capturedB as MutableValue, ClearSelectionUpdate.instance)
                val ordinal = (capturedC as ShowkaseCategory).ordinal
                val navController = capturedD as NavigationController
                when (ordinal) {
                    0 -> Navigation.navigateTo(navController, ShowkaseScreen.COMPONENT_GROUPS)
                    1 -> Navigation.navigateTo(navController, ShowkaseScreen.COLOR_GROUPS)
                    2 -> Navigation.navigateTo(navController, ShowkaseScreen.TYPOGRAPHY_GROUPS)
                    else -> {}
                }
                return Unit
            }
            10 -> {
                val update = MetadataUpdate(capturedD as String, 5)
                com.bumptech.glide.c_2.I(capturedB as MutableValue, update)
                (capturedC as Function0<*>).invoke()
                return Unit
            }
            11 -> {
                val onBackPressOnRoot = BackPressAction(capturedD as HostActivity, 0)
                val metadata = capturedB as MutableValue
                val navController = capturedC as NavigationController
                if ((metadata.value as BrowserMetadata).isSearchActive) {
                    com.bumptech.glide.c_2.i(metadata)
                } else {
                    val destination = navController.currentDestination()
                    if (destination != null && destination.id == navController.graph().startDestinationId) {
                        onBackPressOnRoot.invoke()
                    } else {
                        com.bumptech.glide.c_2.h(metadata)
                        Navigation.navigateTo(navController, ShowkaseScreen.WELTATEC_CATEGORIES)
                    }
                }
                return Unit
            }
            12 -> {
                if ((capturedB as BottomSheetHolder).anchoredState.confirmChange.invoke(SheetPosition.Expanded) as Boolean) {
                    val action = ExpandAction(capturedD as BottomSheetHolder, null)
                    Launcher.launch(capturedC as Scope, null, null, action, 3)
                }
                return true
            }
            13 -> {
                val error = capturedB as Exception
                u_2.u("PlayServicesImpl", "During clear credential sign out failed with $error")
                val task = CallbackTask(5, capturedD as CredentialCallback, error)
                (capturedC as Executor).execute(task)
                return Unit
            }
            14 -> {
                val player = (capturedB as PlayerHost).`getYouTubePlayer$core_release`()
                player.onReady = CallbackLambda(this, 6)
                val options = capturedD as PlayerOptions? ?: PlayerOptions.defaultOptions
                player.settings.javaScriptEnabled = true
                player.settings.mediaPlaybackRequiresUserGesture = false
                player.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                player.addJavascriptInterface(PlayerBridge(player), "YouTubePlayerBridge")
                // raw resource holding the player page template
                val stream = player.resources.openRawResource(2131951617)
                val html = try {
                    val reader = BufferedReader(InputStreamReader(stream, "utf-8"))
                    var line = reader.readLine()
                    val builder = StringBuilder()
                    while (line != null) {
                        builder.append(line)
                        builder.append("\n")
                        line = reader.readLine()
                    }
                    builder.toString()
                } catch (e: Exception) {
                    throw RuntimeException("Can't parse HTML file.")
                } finally {
                    stream.close()
                }
                val page = html.replace("<<injectedPlayerVars>>", options.toString())
                val origin = options.json.getString("origin")
                player.loadDataWithBaseURL(origin, page, "text/html", "utf-8", null)
                player.webChromeClient = PlayerChromeClient()
                return Unit
            }
            15 -> {
                val task = CallbackTask(6, capturedC as CredentialCallback, capturedD)
                (capturedB as Executor).execute(task)
                return Unit
            }
            16 -> {
                (capturedD as MutableValue).value = false
                val selected = (capturedC as DateSelection).selectedMillis()
                if (selected != null) {
                    val date = Date(selected.toLong())
                    (capturedB as Function1<Any?, Any?>).invoke(date)
                }
                return Unit
            }
            17 -> return (capturedB as io.sentry.android.sqlite.e_2).a.query(
                capturedC as SqlQuery,
                capturedD as CancellationSignal
            )
            18 -> {
                val onLoaded = capturedB as LoadMoreAction?
                if (onLoaded != null) {
                    val listState = capturedC as ListState
                    val items = listState.itemViews
                    if (items[items.lastIndex] !is FooterItem) {
                        val holder = (capturedD as ListController).adapterHolder as ItemsHolder
                        val itemViews = listState.itemViews
                        val list = itemViews + LoadingFooter.instance
                        (holder.adapter as ItemAdapter).submitItems(list)
                    }
                    onLoaded.invoke()
                }
                return Unit
            }
            19 -> {
                val score = ((capturedC as MutableValue).value as ScoreOption).value
                val category = ((capturedD as MutableValue).value as CategoryOption).value
                (capturedB as RatingCallback).invoke(score, category)
                return Unit
            }
            20 -> {
                RatingComponents.labels
                val selected = (capturedD as IntValue).currentValue()
                (capturedB as RatingCallback).invoke(selected, capturedC as String)
                return Unit
            }
            21 -> {
                var title = ""
                val itemTitle = (capturedD as ShareItem).title
                if (itemTitle != null) {
                    title = itemTitle
                }
                val context = capturedB as Context
                val uri = capturedC as String
                val intent = Intent()
                intent.action = "android.intent.action.SEND"
                intent.putExtra("android.intent.extra.TEXT", uri)
                intent.putExtra("android.intent.extra.TITLE", title)
                intent.flags = 1
                intent.type = "text/plain"
                context.startActivity(Intent.createChooser(intent, null))
                return Unit
            }
            22 -> {
                (capturedB as Function2<Any?, Any?, Any?>).invoke(capturedC as String, capturedD as String)
                return Unit
            }
            23 -> {
                val sync = capturedB as SubscriptionSync
                val dao = sync.dao
                val content = capturedC as PageContent
                val data = content.data
                val owner = capturedD as SubscriptionOwner
                var span: O_2? = null
                val parent = M0_2.c()
                if (parent != null) {
                    span = parent.y("db.sql.room", "cloud.fenvatia.database.subscription.SubscriptionDao")
                }
                val database = dao.database
                database.beginTransaction()
                try {
                    android.support.v4.media.session.a_2.B(dao, data, owner)
                    database.setTransactionSuccessful()
                    if (span != null) {
                        span.a(L1.OK)
                    }
                } finally {
                    database.endTransaction()
                    if (span != null) {
                        span.l()
                    }
                }
                for (row in content.data as List<SubscriptionRow>) {
                    val id = row.channel.id
                    val count = row.count
                    sync.counters.update(id, count)
                }
                return Unit
            }
            else -> {
                val rootView = capturedB as View
                val context = rootView.context.applicationContext
                val viewState = capturedC as SnackbarState
                val snackbar = BarFactory.make(rootView, "", viewState.duration)
                val content = viewState.content
                val noDismiss = AlertDefaults.noDismiss
                if (viewState.onDismiss != noDismiss) {
                    val callback = DismissCallback(viewState)
                    if (snackbar.callbacks == null) {
                        snackbar.callbacks = ArrayList()
                    }
                    snackbar.callbacks.add(callback)
                }
                val color = ContextResources.getColor(context, 2131100921)
                val barView = snackbar.view
                barView.setBackgroundColor(color)
                barView.setPadding(
                    context.resources.getDimension(2131166602).toInt(),
                    0,
                    context.resources.getDimension(2131166602).toInt(),
                    context.resources.getDimension(2131166596).toInt()
                )
                barView.setBackground(ContextResources.getDrawable(context, 2131230901))
                val layout = barView as Snackbar.SnackbarLayout
                layout.addView(LayoutInflater.from(context).inflate(2131558618, null, false), 0)
                layout.bottom = rootView.top
                val params = layout.layoutParams as? FrameLayout.LayoutParams
                val insets = capturedD as InsetsProvider?
                var bottomMargin: Int? = null
                if (insets != null) {
                    bottomMargin = insets.bottomMargin()
                }
                if (params != null && bottomMargin != null) {
                    params.bottomMargin = bottomMargin
                }
                val titleView = barView.findViewById<View>(2131363131) as TextView
                val messageView = barView.findViewById<View>(2131363129) as TextView
                val title = content.title
                titleView.text = title
                val message = content.message
                if (message.isBlank()) {
                    titleView.setTypeface(messageView.typeface, 1)
                }
                ViewBase.bindText(titleView, title)
                titleView.setTextColor(ContextResources.getColor(context, 2131100973))
                if (title == null || title.isBlank()) {
                    messageView.setTypeface(messageView.typeface, 1)
                }
                ViewBase.bindText(messageView, message)
                messageView.text = message
                val button = barView.findViewById<View>(2131363128) as Button
                val actionText = content.actionText
                ViewBase.bindText(button, actionText)
                button.text = actionText
                button.setBackgroundColor(ContextResources.getColor(context, 2131100921))
                val noAction = AlertDefaults.noAction
                val onAction = content.onAction
                if (onAction != noAction) {
                    button.setOnClickListener(ActionClickListener(onAction, 1))
                } else {
                    button.setOnClickListener(DismissClickListener(snackbar, 24))
                }
                return snackbar
            }
        }
    }
}
