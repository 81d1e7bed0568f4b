/*
 * Keeps the user's zoom and pan in one matrix on top of a fit-centre placement. onTouchEvent gives
 * every event to the scale detector and pans on a move while zoomed. Each change sets imageMatrix
 * to the base placement followed by the zoom. The scale type switches to MATRIX only while zoomed
 * above 1x, so at 1x the view places the drawable itself.
 */
package cloud.fenvatia.notifyme.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/** The full-screen image of the image viewer: pinch to zoom (1x to 4x) around the fingers, drag to move. */
class TouchImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val zoom = Matrix()
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The clamp applies to the resulting scale, not to the step: at scale 3.5 with a
            // detector factor of 1.5, 5.25 becomes 4, so the step is 4 / 3.5, about 1.14.
            val factor = (scale * detector.scaleFactor).coerceIn(1f, 4f) / scale
            scale *= factor
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            // Back at 1x the matrix is cleared, dropping any pan so the image returns to its
            // centred place.
            if (scale == 1f) zoom.reset()
            applyZoom()
            return true
        }
    })

    private fun applyZoom() {
        imageMatrix = Matrix(baseMatrix()).apply { postConcat(zoom) }
    }

    // The fit-centre placement of the drawable, the zoom applies on top of it.
    private fun baseMatrix(): Matrix {
        val d = drawable ?: return Matrix()
        val w = width.toFloat() - paddingLeft - paddingRight
        val h = height.toFloat() - paddingTop - paddingBottom
        if (d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0 || w <= 0 || h <= 0) return Matrix()
        // A 500 by 500 drawable in a 1000 by 2000 area gets s = 2 and is shifted by 0 horizontally
        // and 500 vertically.
        val s = minOf(w / d.intrinsicWidth, h / d.intrinsicHeight)
        return Matrix().apply {
            setScale(s, s)
            postTranslate((w - d.intrinsicWidth * s) / 2, (h - d.intrinsicHeight * s) / 2)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastX = event.x; lastY = event.y }
            MotionEvent.ACTION_POINTER_UP -> {
                // The drag goes on from a finger that is still down: if pointer 0 lifts, pointer
                // 1's position is taken, otherwise pointer 0's.
                val i = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(i); lastY = event.getY(i)
            }
            MotionEvent.ACTION_MOVE -> if (scale > 1f && !scaleDetector.isInProgress) {
                zoom.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x; lastY = event.y
                applyZoom()
            }
        }
        scaleType = if (scale > 1f) ScaleType.MATRIX else ScaleType.FIT_CENTER
        return true
    }
}
