package app.compose.lambdas

import actions.ClickAction
import adapters.LoadStateAdapter
import android.content.Intent
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Handler
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.database.feed.model.event.PelnoLixAction
import cloud.fenvatia.notifyme.api.model.UpdateNotificationEventStatusRequest
import cloud.fenvatia.notifyme.features.fullscreen.ImageFullScreenActivity
import cloud.fenvatia.notifyme.features.voucher.presentation.details.VoucherDetailsActivity
import coroutines.SuspendedContinuation
import ui.drawcache.CacheDrawScope
import drawing.DisposeCallback
import drawing.OutlineDraw
import drawscope.CanvasDrawScope
import drawscope.DrawScopeHelpers
import drawscope.FillStyle
import drawscope.StrokeStyle
import either.EitherFactory
import errors.AlertSnackKt
import geometry.OffsetValue
import geometry.PackedOffset
import geometry.RoundedBounds
import gestures.CoordinatesHolderNode
import gestures.EventFilter
import gestures.OffsetTransformer
import app.auth2.AppUtils
import input.ContinuationHolder
import input.InputEvent
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference
import jobs.CoroutineJob
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.roundToInt
import layout.LayoutCoordinatesHandle
import lazygrid.GridItem
import lazygrid.GridMeasureResult
import lazygrid.GridScrollState
import lazylist.ListMeasureResult
import lazylist.ListScrollState
import logging.Logger
import loginFragmentInjector.BlendColorFilter
import loginFragmentInjector.FilterFactory
import loginFragmentInjector.GenericOutline
import loginFragmentInjector.GraphicsFactory
import loginFragmentInjector.GraphicsPath
import loginFragmentInjector.ImageConfig
import loginFragmentInjector.Palette
import loginFragmentInjector.PlatformPath
import loginFragmentInjector.RectangleOutline
import loginFragmentInjector.RoundedOutline
import measure.SizeUtils
import paging.BlockState
import app.result.ErrorResult
import paging.LoadError
import paging.LoadStateAccessor
import paging.LoadStateDispatcher
import paging.LoadStates
import paging.LoadSuccess
import paging.LoadType
import paging.PagingJob
import paging.PendingLoad
import preview.MessagePreview
import presenter.AlertSnackReference
import presenter.FeedActionHandler
import presenter.FunctionAdapter
import repository.ConsumerAdapter
import repository.ErrorParserFunction
import repository.RepositoryCallback
import repository.ResponseMapper
import repository.StatusSubscribeAction
import repository.SuccessStatusConsumer
import runtime.FloatState
import scopes.JobHolder
import shapes.RoundRectUtils
import app.ui.search.UiUtils
import tracking.OffsetHolder
import tracking.OffsetTracker
import transform.DrawTransform
import units.DpCompare
import barcode.AbstractBarcodeWriter
import voucherstate.VoucherDetailsState
import vouchers.VoucherAction
import app.voucher.details.VoucherDetailsViewModel
import app.webview.TemplateWebView
import app.webview.TemplateWebView as WebViewExtra

// One class serves several one-argument lambdas; kind selects which body runs.
class DispatchLambda(val captured: Any?, val kind: Int) :
    Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> {
            val cacheDrawScope = argument as CacheDrawScope
            val profileState = captured as ProfileState
            with(cacheDrawScope) {
                if ((profileState.borderWidth * density) >= 0f && OffsetValue.minDimension(node.packedSize()) > 0f) {
                    val stroke =
                        if (DpCompare.isEqual(profileState.borderWidth, 0f)) 1f else ceil(profileState.borderWidth * density)
                    val safeInset = min(
                        stroke,
                        ceil(OffsetValue.minDimension(node.packedSize()) / 2f)
                    )
                    val halfInset = safeInset / 2f

                    val topLeft = AppUtils.offsetOf(halfInset, halfInset)

                    val size = SizeUtils.sizeOf(
                        OffsetValue.width(node.packedSize()) - safeInset,
                        OffsetValue.height(node.packedSize()) - safeInset
                    )

                    val strokeWidth = safeInset * 2f
                    val fillRequested = strokeWidth >
                            OffsetValue.minDimension(node.packedSize())

                    val adjustedOutline = profileState.shape.createOutline(
                        node.packedSize(),
                        node.layoutDirection, this
                    )

                    when (adjustedOutline) {
                        is GenericOutline -> {
                            val brush = profileState.brush
                            if (fillRequested) {
                                onDraw(OutlineDraw(5, adjustedOutline, brush))
                            } else {
                                val colorFilter: BlendColorFilter?
                                val config: Int
                                if (brush != null) {
                                    val color = brush.color
                                    colorFilter = BlendColorFilter(
                                        color,
                                        5,
                                        if (Build.VERSION.SDK_INT >= 29) FilterFactory.create(
                                            color,
                                            5
                                        ) else PorterDuffColorFilter(
                                            GraphicsFactory.toArgb(color),
                                            GraphicsFactory.toPorterDuffMode(5)
                                        )
                                    )
                                    config = 1
                                } else {
                                    colorFilter = null
                                    config = 0
                                }
                                val path = adjustedOutline.path
                                val strokeArea = path.bounds()
                                if (profileState.cache == null) {
                                    profileState.cache = BorderCache()
                                }
                                val cache = profileState.cache!!
                                var borderPath = cache.path
                                if (borderPath == null) {
                                    borderPath = GraphicsFactory.newPath()
                                    cache.path = borderPath
                                }
                                val clippedBorderPath = borderPath as PlatformPath

                                clippedBorderPath.reset()
                                GraphicsPath.addBounds(borderPath, strokeArea)
                                clippedBorderPath.combine(clippedBorderPath, path, 0)

                                val bitmapRef = Ref.ObjectRef<Any?>()
                                val outlineBorderSize = UiUtils.intSizeOf(
                                    ceil(strokeArea.width()).toInt(),
                                    ceil(strokeArea.height()).toInt()
                                )

                                val cacheBuffered = profileState.cache!!
                                var mask = cacheBuffered.image
                                var surface = cacheBuffered.canvas
                                val previousConfig = if (mask != null) ImageConfig(mask.config()) else null
                                val canReuse =
                                    if (previousConfig == null || !ImageConfig.isEqual(previousConfig.value, 0)) {
                                        val currentConfig = if (mask != null) ImageConfig(mask.config()) else null
                                        currentConfig != null && config == currentConfig.value
                                    } else {
                                        true
                                    }

                                if (mask == null || surface == null ||
                                    OffsetValue.width(
                                        node.packedSize()
                                    ) > mask.bitmap.width ||
                                    OffsetValue.height(
                                        node.packedSize()
                                    ) > mask.bitmap.height || !canReuse
                                ) {
                                    mask = GraphicsFactory.newBitmap(
                                        (outlineBorderSize shr 32).toInt(),
                                        outlineBorderSize.toInt(),
                                        config
                                    )
                                    cacheBuffered.image = mask
                                    surface = GraphicsFactory.newCanvas(mask)
                                    cacheBuffered.canvas = surface
                                }

                                var drawScope = cacheBuffered.drawScope
                                if (drawScope == null) {
                                    drawScope = CanvasDrawScope()
                                    cacheBuffered.drawScope = drawScope
                                }

                                val drawSize = UiUtils.toSize(outlineBorderSize)
                                val layoutDirection = node.layoutDirection
                                val drawParams = drawScope.drawParams
                                val previousDensity = drawParams.density
                                val previousLayoutDirection = drawParams.layoutDirection
                                val previousCanvas = drawParams.canvas
                                val previousSize = drawParams.size
                                drawParams.density = cacheDrawScope
                                drawParams.layoutDirection = layoutDirection
                                drawParams.canvas = surface
                                drawParams.size = drawSize
                                surface.save()
                                DrawScopeHelpers.drawRectDefault(drawScope, Palette.maskColor, drawSize, 0f, 58)
                                val translateX = -strokeArea.left
                                val translateY = -strokeArea.top
                                val drawContext = drawScope.drawContext
                                (drawContext.transform as DrawTransform).translate(translateX, translateY)
                                try {
                                    DrawScopeHelpers.drawPathDefault(
                                        drawScope,
                                        adjustedOutline.path,
                                        brush,
                                        0f,
                                        StrokeStyle(strokeWidth, 0f, 0, 0, 30),
                                        52
                                    )
                                    // Scale up by one pixel so the inner path also covers the anti-aliased edge
                                    val scaleX =
                                        (OffsetValue.width(drawScope.size()) + 1f) / OffsetValue.width(drawScope.size())
                                    val scaleY =
                                        (OffsetValue.height(drawScope.size()) + 1f) / OffsetValue.height(drawScope.size())
                                    val center = drawScope.center()
                                    val previousContextSize = drawContext.size()
                                    drawContext.canvas().save()
                                    try {
                                        (drawContext.transform as DrawTransform).scale(scaleX, scaleY, center)
                                        DrawScopeHelpers.drawPathDefault(drawScope, borderPath, brush, 0f, null, 28)
                                    } finally {
                                        drawContext.canvas().restore()
                                        drawContext.setSize(previousContextSize)
                                    }
                                } finally {
                                    (drawContext.transform as DrawTransform).translate(-translateX, -translateY)
                                }
                                surface.restore()
                                drawParams.density = previousDensity
                                drawParams.layoutDirection = previousLayoutDirection
                                drawParams.canvas = previousCanvas
                                drawParams.size = previousSize
                                mask.bitmap.prepareToDraw()
                                bitmapRef.element = mask

                                onDraw(CachedBorderDraw(strokeArea, bitmapRef, outlineBorderSize, colorFilter))
                            }
                        }

                        is RoundedOutline -> {
                            val brush = profileState.brush
                            val roundRect = adjustedOutline.roundRect
                            if (RoundRectUtils.isSimple(roundRect)) {
                                val strokeStyle = StrokeStyle(safeInset, 0f, 0, 0, 30)
                                onDraw(
                                    RoundedBorderDraw(
                                        fillRequested,
                                        brush,
                                        roundRect.topLeftRadius,
                                        halfInset,
                                        safeInset,
                                        topLeft,
                                        size,
                                        strokeStyle
                                    )
                                )
                            } else {
                                if (profileState.cache == null) {
                                    profileState.cache = BorderCache()
                                }
                                val cache = profileState.cache!!
                                var borderPath = cache.path
                                if (borderPath == null) {
                                    borderPath = GraphicsFactory.newPath()
                                    cache.path = borderPath
                                }
                                val clippedBorderPath = borderPath as PlatformPath
                                clippedBorderPath.reset()
                                GraphicsPath.addRoundedBounds(clippedBorderPath, roundRect)

                                if (!fillRequested) {
                                    val strokePath = GraphicsFactory.newPath()
                                    val outerRight = roundRect.width() - safeInset
                                    val outerBottom = roundRect.height() - safeInset
                                    val topLeftRadius = RoundRectUtils.shrinkRadius(safeInset, roundRect.topLeftRadius)
                                    val topRightRadius = RoundRectUtils.shrinkRadius(safeInset, roundRect.topRightRadius)
                                    val bottomLeftRadius = RoundRectUtils.shrinkRadius(safeInset, roundRect.bottomLeftRadius)
                                    val bottomRightRadius = RoundRectUtils.shrinkRadius(safeInset, roundRect.bottomRightRadius)
                                    GraphicsPath.addRoundedBounds(
                                        strokePath,
                                        RoundedBounds(
                                            safeInset,
                                            safeInset,
                                            outerRight,
                                            outerBottom,
                                            topLeftRadius,
                                            topRightRadius,
                                            bottomRightRadius,
                                            bottomLeftRadius
                                        )
                                    )
                                    clippedBorderPath.combine(
                                        clippedBorderPath,
                                        strokePath,
                                        0
                                    )
                                }
                                onDraw(OutlineDraw(6, clippedBorderPath, brush))
                            }
                        }

                        is RectangleOutline -> {
                            val brush = profileState.brush
                            onDraw(
                                RectBorderDraw(
                                    brush,
                                    if (fillRequested) 0L else topLeft,
                                    if (fillRequested) node.packedSize() else size,
                                    if (fillRequested) FillStyle else StrokeStyle(safeInset, 0f, 0, 0, 30),
                                    0
                                )
                            )
                        }
                    }
                } else {
                    onDraw(ContentOnlyDraw.instance)
                }
            }
        }

        1 -> {
            with(captured as ErrorLogger) {
                if (enabled) onClick()
            }
            Unit
        }

        2 -> {
            val dy = (argument as Number).toFloat()
            with(captured as ScrollPosition) {
                val oldValue = value.intValue()
                val target = oldValue + dy + accumulator
                val newValue = target.coerceIn(0f, maxValue.intValue().toFloat())
                val withinBounds = target == newValue
                val consumed = newValue - oldValue

                value.setIntValue(value.intValue() + Math.round(consumed))
                accumulator = consumed - Math.round(consumed)

                if (withinBounds) dy else consumed
            }
        }

        3 -> {
            val f = (argument as Number).toFloat()
            (captured as RepositoryCallback).invoke(f)
            Unit
        }

        4 -> {
            (captured as FloatState).setFloatValue((argument as Number).toFloat())
            Unit
        }

        5 -> {
            (captured as OffsetTracker).offsetState.value = OffsetHolder((argument as PackedOffset).packedValue)
            Unit
        }

        6 -> {
            (captured as ClickAction).invoke()
            Unit
        }

        7 -> (captured as EventFilter).onEvent.invoke(argument as InputEvent) as Boolean
        8 -> {
            (captured as CoordinatesHolderNode).holder.coordinates = argument as LayoutCoordinatesHandle
            Unit
        }

        9 -> {
            val offset = (argument as PackedOffset).packedValue
            val transformer = captured as OffsetTransformer
            PackedOffset(OffsetTransformer.transform(transformer, transformer.anchor, offset, transformer.constraint))
        }

        10 -> {
            val (feed, action) = argument as Pair<Feed, PelnoLixAction>
            val handler = captured as FeedActionHandler
            val repository = handler.repository
            val id = feed.id
            val previousAction = feed.notificationEvent?.eventAction
            val params = UpdateNotificationEventStatusRequest(action.apiValue)
            repository.api.updateNotificationEventStatus(id, params)
                .observeOn(Schedulers.io())
                .doOnSubscribe(ConsumerAdapter(StatusSubscribeAction(repository, id, previousAction, action), 0))
                .doOnError(ConsumerAdapter(RepositoryCallback(repository, id, 0), 1))
                .doOnSuccess(SuccessStatusConsumer(repository, id, action))
                .map(ResponseMapper(0))
                .map(FunctionAdapter(EitherFactory.right, 14))
                .onErrorReturn(FunctionAdapter(ErrorParserFunction(repository.errorParser, 0), 15))
                .subscribeOn(Schedulers.io())
                .doOnSuccess(
                    ConsumerAdapter(
                        AlertSnackReference(
                            1,
                            handler.errorPresenter,
                            AlertSnackKt::class.java,
                            "alertSnack",
                            "alertSnack(Lcloud/fenvatia/notifyme/features/error/ErrorPresenter;Larrow/core/Either;)Lcloud/fenvatia/notifyme/utils/ActionModel;",
                            9,
                            0
                        ),
                        2
                    )
                )
                .subscribeOn(Schedulers.io())
        }

        11 -> {
            (captured as ImageFullScreenActivity).setShareAndSaveVisible(argument as Boolean)
            Unit
        }

        12 -> {
            val e1 = argument as Throwable
            with(captured as ContinuationHolder) {
                continuation?.failWith(e1)
                continuation = null
            }
            Unit
        }

        13 -> {
            val intent = argument as Intent
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("EXTRA_WEBVIEW", captured as TemplateWebView)
            Unit
        }

        14 -> with(captured as ListScrollState) {
            var delta = -(argument as Number).toFloat()
            if (delta < 0f && !canScrollForward() || delta > 0f && !canScrollBackward()) {
                delta = 0f
            } else {
                check(abs(pendingScroll) <= 0.5f) { "entered drag with non-zero pending scroll: $pendingScroll" }
                pendingScroll += delta
                if (abs(pendingScroll) > 0.5f) {
                    val state = layoutInfoState.value as ListMeasureResult
                    val overscrollDelta = pendingScroll
                    val pixels = Math.round(overscrollDelta)
                    val secondary = secondaryResult
                    val accepted = state.tryApplyScroll(pixels, !lookahead)

                    val acceptConsume = if (accepted && secondary != null) secondary.tryApplyScroll(pixels, true) else accepted
                    if (acceptConsume) {
                        applyResult(state, lookahead, true)
                        scrollSignal.value = Unit
                        notifyPrefetch(overscrollDelta - pendingScroll, state)
                    } else {
                        remeasurement?.forceRemeasure()
                        notifyPrefetch(overscrollDelta - pendingScroll, currentResult())
                    }
                }

                if (!(abs(pendingScroll) <= 0.5f)) {
                    delta -= pendingScroll
                    pendingScroll = 0f
                }
            }
            -delta
        }

        15 -> with(captured as GridScrollState) {
            var delta = -(argument as Number).toFloat()
            var result = 0f
            if ((!(delta < 0f) || canScrollForward()) && (!(delta > 0f) || canScrollBackward())) {
                check(abs(pendingScroll) <= 0.5f) { "entered drag with non-zero pending scroll: $pendingScroll" }

                pendingScroll += delta
                if (abs(pendingScroll) > 0.5f) {
                    val state = layoutInfoState.value as GridMeasureResult
                    val overscrollDelta = pendingScroll
                    val pixels = overscrollDelta.roundToInt()

                    // Try to shift the visible items in place before falling back to a remeasure
                    var applied = false
                    if (!state.remeasureNeeded) {
                        val items = state.visibleItems
                        if (!items.isEmpty()) {
                            val firstLine = state.firstLine
                            if (firstLine != null) {
                                val newOffset = state.firstLineScrollOffset - pixels
                                if (newOffset >= 0 && newOffset < firstLine.mainAxisSize) {
                                    val first = items.first() as GridItem
                                    val last = items.last() as GridItem
                                    val endBound = state.endBound
                                    val startBound = state.startBound
                                    val orientation = state.orientation

                                    val canApply = if (pixels < 0) {
                                        val firstPixels =
                                            AbstractBarcodeWriter.getOrientedSize(first, orientation) + first.mainAxisExtent - startBound
                                        val lastPixels =
                                            AbstractBarcodeWriter.getOrientedSize(last, orientation) + last.mainAxisExtent - endBound
                                        min(firstPixels, lastPixels) > -pixels
                                    } else {
                                        val firstPixels =
                                            startBound - AbstractBarcodeWriter.getOrientedSize(first, orientation)
                                        val lastPixels =
                                            endBound - AbstractBarcodeWriter.getOrientedSize(last, orientation)
                                        min(firstPixels, lastPixels) > pixels
                                    }

                                    if (canApply) {
                                        state.firstLineScrollOffset -= pixels

                                        for (index in 0 until items.size) {
                                            val item = items[index] as GridItem
                                            val offset = item.offset
                                            item.offset = io.sentry.config.a_2.g(
                                                (offset shr 32).toInt(),
                                                (offset and 0xffffffffL).toInt() + pixels
                                            )
                                            val placeableCount = item.placeables.size
                                            for (placeableIndex in 0 until placeableCount) {
                                                val key = item.key
                                                item.animator.update(placeableIndex, key)
                                            }
                                        }
                                        state.consumedScroll = pixels

                                        if (!state.hasScrolled && pixels > 0) {
                                            state.hasScrolled = true
                                        }
                                        applyResult(state, true)
                                        scrollSignal.value = Unit
                                        notifyPrefetch(overscrollDelta - pendingScroll, state)
                                        applied = true
                                    }
                                }
                            }
                        }
                    }
                    if (!applied) {
                        remeasurement?.forceRemeasure()
                        notifyPrefetch(overscrollDelta - pendingScroll, currentResult())
                    }
                }

                if (!(abs(pendingScroll) <= 0.5f)) {
                    delta -= pendingScroll
                    pendingScroll = 0f
                }
                result = delta
            }
            -result
        }

        16 -> (argument as PendingLoad).loadType == captured
        17 -> {
            val loadStates = argument as LoadStates
            with(captured as LoadStateDispatcher) {
                if (!(dispatchOnHandler.value as Boolean)) {
                    for (listener in listeners) {
                        listener.invoke(loadStates)
                    }
                } else {
                    val handler = mainHandler.value as Handler
                    val runnable = dispatchRunnable
                    handler.removeCallbacks(runnable)
                    (runnable.pendingState as AtomicReference<Any?>).set(loadStates)
                    handler.post(runnable)
                }
            }
            Unit
        }

        18 -> {
            ((captured as JobHolder).job as CoroutineJob).cancelWith(null)
            Unit
        }

        19 -> {
            (captured as PagingJob).cancel(null)
            Unit
        }

        20 -> (argument as WeakReference<*>).let { it.get() == null || it.get() === captured }
        21 -> (argument as WeakReference<*>).let { it.get() == null || it.get() === captured }
        22 -> {
            (captured as LoadStateAdapter).updateLoadState((argument as LoadStates).currentState)
            Unit
        }

        23 -> with(argument as LoadStateAccessor) {
            clearPending(LoadType.REFRESH)
            if ((captured as LoadSuccess).endReached) {
                setBlockState(LoadType.REFRESH, BlockState.COMPLETED)
                setBlockState(LoadType.PREPEND, BlockState.COMPLETED)
                setBlockState(LoadType.APPEND, BlockState.COMPLETED)
                pendingHints.clear()
            } else {
                setBlockState(LoadType.PREPEND, BlockState.UNBLOCKED)
                setBlockState(LoadType.APPEND, BlockState.UNBLOCKED)
            }

            setError(LoadType.PREPEND, null)
            setError(LoadType.APPEND, null)

            currentError() != null
        }

        24 -> with(argument as LoadStateAccessor) {
            clearPending(LoadType.REFRESH)
            setError(LoadType.REFRESH, LoadError((captured as ErrorResult).throwable))
            currentError() != null
        }

        25 -> {
            (captured as SuspendedContinuation).resumeWith(Result.success(Unit))
            Unit
        }

        26 -> {
            val viewModel = argument as VoucherDetailsViewModel
            with(captured as VoucherDetailsActivity) {
                subscriptions = AbstractBarcodeWriter.createSubscriptions(this)

                (viewModel.state.value as VoucherDetailsState?)?.let { details ->
                    details.voucherId?.let {
                        viewModel.actions.dispatch(VoucherAction(it, details.voucher?.id))
                    }
                }
            }
            Unit
        }

        27 -> {
            val error = argument as Throwable
            Logger.log("Cannot fetch preview for message: ${(captured as MessagePreview).message} error: $error")
            Unit
        }

        28 -> DisposeCallback(captured, 2)
        else -> DisposeCallback(captured, 4)
    }
}
