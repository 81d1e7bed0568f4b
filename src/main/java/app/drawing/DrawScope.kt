/*
 * Declares a density-aware drawing scope that pairs a DrawingContext with a layout direction and
 * lists abstract primitives for rects, circles, lines, painters, images, arcs and rounded rects.
 * Sizes and positions travel as packed Longs, whose width/height and x/y are read back through
 * OffsetValue and PointerOffset. Most defaults draw at full alpha with FillStyle, no colour filter
 * and blend mode 3. The companion object holds helpers that take a DelegatingDrawScope: two
 * forward to its brush methods, one draws an image straight onto the canvas, and drawBrushLine
 * sets up a cached stroke paint before drawing.
 */
package app.drawing

import android.graphics.Paint
import app.auth2.AppUtils
import app.context.DrawingContext
import app.layout.DelegatingDrawScope
import fcmServiceProvider.Density
import fcmServiceProvider.LayoutDirection
import loginFragmentInjector.BrushValue
import loginFragmentInjector.ImageSpec
import loginFragmentInjector.PaintUtils
import loginFragmentInjector.Painter
import loginFragmentInjector.ShaderBrush
import loginFragmentInjector.ShapeValue
import socialLoginInjector.OffsetValue
import socialLoginInjector.PointerOffset

interface DrawScope : Density {
    val drawContext: DrawingContext
    val layoutDirection: LayoutDirection

    /**
     * Recomputed from drawContext on every access.
     */
    val size: Long
        get() = drawContext.size
    /**
     * Derived from drawContext.size through AppUtils.getCenterOffset on each read; it is the
     * default centre for drawCircle.
     */
    val center: Long
        get() = AppUtils.getCenterOffset(drawContext.size)

    // Base drawing primitives
    fun drawRect(
        color: Long,
        topLeft: Long = 0L,
        size: Long = sizeMinusOffset(this.size, topLeft),
        alpha: Float = 1.0f,
        style: AudioCallback = FillStyle,
        colorFilter: ShapeValue? = null,
        blendMode: Int = 3,
    )

    fun drawCircle(
        color: Long,
        radius: Float,
        center: Long = this.center,
        alpha: Float = 1.0f,
        style: AudioCallback = FillStyle,
        colorFilter: ShapeValue? = null,
        blendMode: Int = 3,
    )

    fun drawLine(
        color: Long,
        start: Long,
        end: Long,
        strokeWidth: Float = 0.0f,
        cap: Int = 0,
        alpha: Float = 1.0f,
        colorFilter: ShapeValue? = null,
        blendMode: Int = 3,
    )

    fun drawPainter(
        painter: Painter,
        color: Long,
        alpha: Float = 1.0f,
        style: AudioCallback = FillStyle,
        colorFilter: ShapeValue? = null,
        blendMode: Int = 3,
    )

    /**
     * Unlike the other primitives, colorFilter has no default here, so callers must pass it even
     * when it is null; dstSize defaults to srcSize, which draws the source region unscaled.
     */
    fun drawImage(
        image: ImageSpec,
        srcOffset: Long = 0L,
        srcSize: Long,
        dstOffset: Long = 0L,
        dstSize: Long = srcSize,
        alpha: Float = 1.0f,
        style: AudioCallback = FillStyle,
        colorFilter: ShapeValue?,
        blendMode: Int = 3,
        filterQuality: Int = 1,
    )

    fun drawArc(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Long,
        size: Long,
        alpha: Float = 1.0f,
        style: AudioCallback,
        colorFilter: ShapeValue? = null,
        blendMode: Int = 3,
    )

    fun drawPainterWithBrush(
        painter: Painter,
        brush: ShaderBrush,
        alpha: Float = 1.0f,
        style: AudioCallback = FillStyle,
        colorFilter: ShapeValue? = null,
        blendMode: Int = 3,
    )

    fun drawRoundRect(
        color: Long,
        topLeft: Long = 0L,
        size: Long,
        cornerRadius: Long,
        style: AudioCallback,
        alpha: Float = 1.0f,
        colorFilter: ShapeValue? = null,
        blendMode: Int = 3,
    )

    companion object {
        // Packs (size width - offset x, size height - offset y)
        fun sizeMinusOffset(size: Long, topLeft: Long): Long {
            // For a 100×80 size and a top-left of (10, 20), this gives 90×60, so a shape with the
            // default size ends exactly at the far edges; an offset larger than the size gives
            // negative dimensions.
            return AppUtils.packFloatsToLong(
                OffsetValue.width(size) - PointerOffset.x(topLeft),
                OffsetValue.height(size) - PointerOffset.y(topLeft)
            )
        }

        fun drawBrushRoundRect(
            scope: DelegatingDrawScope,
            brush: BrushValue,
            topLeft: Long = 0L,
            size: Long = sizeMinusOffset(scope.canvasScope.size, topLeft),
            cornerRadius: Long,
            style: AudioCallback = FillStyle,
        ) {
            // Alpha is fixed at 1.0, with no colour filter and blend mode 3.
            scope.drawRoundRectWithBrush(brush, topLeft, size, cornerRadius, 1.0f, style, null, 3)
        }

        fun drawImageAtOrigin(scope: DelegatingDrawScope, image: ImageSpec, colorFilter: ShapeValue?) {
            val style = FillStyle
            val canvasScope = scope.canvasScope
            // Skips the scope's draw methods and calls the canvas directly, using a paint from
            // configurePaint built with the arguments null, FillStyle, 1.0, the given filter, 3
            // and 1.
            canvasScope.drawParams.canvas.drawImage(
                image,
                0L,
                canvasScope.configurePaint(null, style, 1.0f, colorFilter, 3, 1)
            )
        }

        fun drawBrushLine(
            scope: DelegatingDrawScope,
            brush: ShaderBrush?,
            start: Long,
            end: Long,
            strokeWidth: Float,
            alpha: Float = 1.0f,
        ) {
            val canvasScope = scope.canvasScope
            val canvas = canvasScope.drawParams.canvas
            // The stroke paint is created lazily and reused
            var strokePaint = canvasScope.strokePaint
            // Style 1 is set only when the paint is created; later calls rely on the cached paint
            // still carrying it.
            if (strokePaint == null) {
                strokePaint = PaintUtils.createPaint()
                strokePaint.updateStyle(1)
                canvasScope.strokePaint = strokePaint
            }
            // With a brush, the brush writes itself into the paint using alpha and the canvas
            // size. Without one, only alpha is synced, comparing the Android 0..255 alpha scaled
            // to 0..1 (for example, 255 gives 1.0).
            if (brush != null) {
                brush.applyTo(alpha, canvasScope.size, strokePaint)
            } else if ((strokePaint.internalPaint as Paint).alpha / 255.0f != alpha) {
                strokePaint.updateAlpha(alpha)
            }
            // Every call shares the cached paint, so each property is forced back to this method's
            // values: no filter, blend 3, the given width, miter 4, cap 0, join 0 and quality 1.
            // Each update runs only when the current value differs.
            if (strokePaint.currentColorFilter != null) {
                strokePaint.updateColorFilter(null)
            }
            if (!PaintUtils.blendModeEquals(strokePaint.currentBlendMode, 3)) {
                strokePaint.updateBlendMode(3)
            }
            val androidPaint = strokePaint.internalPaint as Paint
            if (androidPaint.strokeWidth != strokeWidth) {
                strokePaint.updateStrokeWidth(strokeWidth)
            }
            if (androidPaint.strokeMiter != 4.0f) {
                (strokePaint.internalPaint as Paint).strokeMiter = 4.0f
            }
            if (!PaintUtils.strokeCapEquals(strokePaint.strokeCap(), 0)) {
                strokePaint.updateStrokeCap(0)
            }
            if (!PaintUtils.strokeJoinEquals(strokePaint.strokeJoin(), 0)) {
                strokePaint.updateStrokeJoin(0)
            }
            val pathEffect: Any? = null
            if (pathEffect != null) {
                (strokePaint.internalPaint as Paint).pathEffect = null
            }
            // A paint with bitmap filtering on counts as quality 1, so only a paint with filtering
            // off gets updated.
            if (!PaintUtils.filterQualityEquals(if (androidPaint.isFilterBitmap) 1 else 0, 1)) {
                strokePaint.updateFilterQuality(1)
            }
            canvas.drawLine(start, end, strokePaint)
        }

        fun drawBrushRect(
            scope: DelegatingDrawScope,
            brush: ShaderBrush,
            topLeft: Long = 0L,
            size: Long = sizeMinusOffset(scope.canvasScope.size, topLeft),
            alpha: Float = 1.0f,
            style: AudioCallback = FillStyle,
        ) {
            // Forwards with no colour filter and blend mode 3.
            scope.drawRectWithBrush(brush, topLeft, size, alpha, style, null, 3)
        }
    }
}
