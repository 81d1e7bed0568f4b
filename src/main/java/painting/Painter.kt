package painting

import callbacks.IndexedLambda
import fcmServiceProvider.LayoutDirection
import loginFragmentInjector.ShapeValue
import notificationDaoProvider.FlowContext
import otpFragmentInjector.DrawScope
import q.ActionRegistry
import socialLoginInjector.OffsetValue

/**
 * Draws content into a [DrawScope], tracking the alpha, color filter and layout direction
 * last applied to it.
 */
abstract class Painter {
    /**
     * Intended size of the Painter.
     */
    abstract fun intrinsicSize(): Long

    /**
     * Draws this painter into the given [DrawScope].
     */
    abstract fun onDraw(drawScope: DrawScope)

    @JvmField
    var alpha: Float = 1.0f

    @JvmField
    var colorFilter: ShapeValue? = null

    @JvmField
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    init {
        IndexedLambda(this, 7)
    }

    open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {}

    /**
     * Draws this painter into the provided [DrawScope] with the specified [size], [alpha],
     * and [colorFilter]
     */
    fun draw(
        drawScope: DrawScope,
        size: Long,
        alpha: Float,
        colorFilter: ShapeValue?
    ) {
        if (this.alpha != alpha) {
            applyAlpha(alpha)
            this.alpha = alpha
        }
        if (this.colorFilter != colorFilter) {
            applyColorFilter(colorFilter)
            this.colorFilter = colorFilter
        }

        val layoutDirection = drawScope.layoutDirection
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this.layoutDirection = layoutDirection
        }

        // Inset the drawing area so the painter draws within the requested size
        val translateX = OffsetValue.width(drawScope.getSize()) - OffsetValue.width(size)
        val translateY = OffsetValue.height(drawScope.getSize()) - OffsetValue.height(size)
        (drawScope.drawContext().transform as ActionRegistry).inset(0.0f, 0.0f, translateX, translateY)
        // Only draw when visible and the size is positive
        try {
            if (alpha > 0.0f && OffsetValue.width(size) > 0.0f && OffsetValue.height(size) > 0.0f) {
                onDraw(drawScope)
            }
        } finally {
            (drawScope.drawContext().transform as ActionRegistry).inset(-0.0f, -0.0f, -translateX, -translateY)
        }
    }

    /**
     * Applies the given alpha.
     */
    abstract fun applyAlpha(alpha: Float)

    /**
     * Applies the given color filter.
     */
    abstract fun applyColorFilter(colorFilter: ShapeValue?)

    @JvmField
    var cacheHandle: FlowContext? = null
}
