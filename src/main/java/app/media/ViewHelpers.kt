/*
 * Gathers unrelated view helpers: a function that fetches ConversationListViewModel through the
 * composer and passes its uiState to ConversationListContent, a file-name image test,
 * selection-handle tinting, a RecyclerView helper linking two listeners through one counter, and
 * two visibility presets for ConversationRoomBinding. The tinting helper builds new drawables on
 * API 29 and above, and below that rewrites the framework's private handle fields through
 * reflection.
 */
package app.media

import r8.*
import Y.T3_2
import a0.d_2
import a0.m
import a0.q_2
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.RotateDrawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.recyclerview.widget.RecyclerView
import content.ContentType
import app.conversation.ConversationListContent
import app.conversation.ConversationListViewModel
import app.conversation.EmptyStateContent
import app.databinding.ConversationRoomBinding
import h3.n_2
import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.sqrt
import app.chat.ui.ScrollDistanceTracker
import app.chat.ui.ScrollOffsetListener
import t0.v_2

fun showViewModelContent(composer: m?, changed: Int) {
    val composerImpl = composer as q_2
    composerImpl.W(-339795230)
    // With changed 0 and A() true, the body is skipped via O(); a non-zero changed always runs it.
    if (changed == 0 && composerImpl.A()) {
        composerImpl.O()
    } else {
        composerImpl.V(1729797275)
        val owner = y2.b_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners implementing HasDefaultViewModelProviderFactory supply their own creation extras;
        // any other owner gets x2.a_2.b.
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else x2.a_2.b
        val modelClass = ConversationListViewModel::class
        composerImpl.V(1673618944)
        val value = a.a_2.r(owner, modelClass, null, null, extras)
        composerImpl.r(false)
        composerImpl.r(false)
        val viewModel = value as ConversationListViewModel
        val list = d_2.p(viewModel.uiState, composerImpl)
        T3_2.a(
            androidx.compose.foundation.layout.c_2.c(m0.m.a, 1.0f),
            null,
            v_2.g,
            0L,
            0.0f,
            0.0f,
            null,
            i0.m.b(
                291414119,
                composerImpl,
                ConversationListContent(list, viewModel, Zc.q_2.L(composerImpl, 2132017213), 1)
            ),
            composerImpl,
            12583302,
            122
        )
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = EmptyStateContent(changed)
    }
}

// START: Image view helpers
fun CharSequence.isImageFileName(): Boolean {
    // Takes the last four characters; text shorter than four makes substring throw, which maps to
    // "text" and so to false.
    val text = toString()
    val extension = try {
        text.substring(text.length - 4, text.length)
    } catch (e: Exception) {
        "text"
    }
    // Only lowercase .jpg and .gif count: "a.JPG" gives ".JPG" and "photo.jpeg" gives "jpeg", and
    // both return false.
    return when (extension) {
        "text" -> ContentType.TEXT
        ".jpg" -> ContentType.IMAGE
        ".gif" -> ContentType.IMAGE
        else -> ContentType.TEXT
    } == ContentType.IMAGE
}
// END: Image view helpers

// START: Text select cursor helper
fun TextView.tintTextSelectHandles(@ColorInt color: Int) {
    // API 29 added public handle setters, so there the handles are built from shapes and the
    // return skips the reflection path.
    if (Build.VERSION.SDK_INT >= 29) {
        val handleDimenDp = 22.0
        // 22 is converted as COMPLEX_UNIT_SP, so the size follows font scale; a scaled density of
        // 2 gives 44 px and a radius of 22 px.
        val handleDimenPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, handleDimenDp.toFloat(), (context?.resources ?: Resources.getSystem()).displayMetrics).toInt()
        val headRadius = handleDimenPx / 2f
        val handlePaddingDp = 10.0
        val handlePaddingPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, handlePaddingDp.toFloat(), (context?.resources ?: Resources.getSystem()).displayMetrics).toInt()
        // Radii go top-left, top-right, bottom-right, bottom-left as x,y pairs, so the left handle
        // has a square top-right corner and the right handle a square top-left one.
        setTextSelectHandleLeft(InsetDrawable(GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(color, color)).apply {
            setSize(handleDimenPx, handleDimenPx)
            setCornerRadii(floatArrayOf(headRadius, headRadius, 0f, 0f, headRadius, headRadius, headRadius, headRadius))
        }, handlePaddingPx, 0, handlePaddingPx, handlePaddingPx))
        setTextSelectHandleRight(InsetDrawable(GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(color, color)).apply {
            setSize(handleDimenPx, handleDimenPx)
            setCornerRadii(floatArrayOf(0f, 0f, headRadius, headRadius, headRadius, headRadius, headRadius, headRadius))
        }, handlePaddingPx, 0, handlePaddingPx, handlePaddingPx))
        // The middle handle reuses the right shape, rotated 45 degrees clockwise so the square
        // corner points up. An inset of (sqrt 2 minus 1) times the radius per side, about 9 px for
        // a 22 px radius, leaves room for the diagonal.
        setTextSelectHandle(RotateDrawable().apply {
            setDrawable(InsetDrawable(GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(color, color)).apply {
                setSize(handleDimenPx, handleDimenPx)
                setCornerRadii(floatArrayOf(0f, 0f, headRadius, headRadius, headRadius, headRadius, headRadius, headRadius))
            }, (sqrt(2.0).toFloat() * headRadius - headRadius).toInt(), (sqrt(2.0).toFloat() * headRadius - headRadius).toInt(), (sqrt(2.0).toFloat() * headRadius - headRadius).toInt(), (sqrt(2.0).toFloat() * headRadius - headRadius).toInt()))
            setToDegrees(45f)
            // RotateDrawable scales the rotation by level out of 10000, so 10000 gives the full 45
            // degrees.
            setLevel(10000)
        })
        return
    }

    // Older platforms expose the handle drawables only through private fields.
    val handleField: Field? = try {
        val f = TextView::class.java.getDeclaredField("mEditor"); if (f.isAccessible == false) f.isAccessible = true; f
    } catch (ignored: Throwable) { null }

    try {
        val editor = if (handleField == null) this else handleField.get(this)
        val editorClass: Class<*> = handleField?.let { editor!!.javaClass } ?: TextView::class.java
        // The arrays are index-aligned: entry i names a drawable field and the resource-id field
        // used when that drawable is still null.
        val handleFieldNames = arrayOf("mSelectHandleLeft", "mSelectHandleRight", "mSelectHandleCenter")
        val resourceFieldNames = arrayOf("mTextSelectHandleLeftRes", "mTextSelectHandleRightRes", "mTextSelectHandleRes")

        for (i in handleFieldNames.indices) {
            val handleField = editorClass.getDeclaredField(handleFieldNames[i]).apply {
                isAccessible = true
            }
            val rawDrawable = handleField.get(editor)
            var handleDrawable: Drawable? = rawDrawable as? Drawable

            if (handleDrawable == null) {
                val resourceField = TextView::class.java.getDeclaredField(resourceFieldNames[i]).apply {
                    isAccessible = true
                }
                val resourceId = resourceField.getInt(this)
                handleDrawable = C1.c_2.getDrawable(context, resourceId)
            }

            if (handleDrawable != null) {
                val processedDrawable = when {
                    handleDrawable is n_2 -> { handleDrawable.setTintList(ColorStateList.valueOf(color)); handleDrawable }
                    handleDrawable is VectorDrawable -> { handleDrawable.setTintList(ColorStateList.valueOf(color)); handleDrawable }
                    else -> { handleDrawable.setTint(color); (if (handleDrawable is I1.a_2) null else handleDrawable)!! }
                }
                // The tinted drawable is written back into the field it was read from.
                handleField.set(editor, processedDrawable)
            }
        }
    } catch (e: Exception) {
        // Any failure, such as a missing field, ends the loop, leaving earlier handles tinted and
        // later ones untouched.
        e.printStackTrace()
    }
}
// END: Text select cursor helper

// START: Recycler view
fun RecyclerView.addLayoutChangeCallback() {
    // Both listeners get the same AtomicInteger, starting at 0, so a value one stores is what the
    // other reads.
    val previousHeight = AtomicInteger(0)
    this.addOnLayoutChangeListener(ScrollOffsetListener(this, previousHeight))
    this.j(ScrollDistanceTracker(previousHeight))
}
// END: Recycler view

// START: Binding view state helpers
fun ConversationRoomBinding.showLoadedState() {
    // Header and title are visible and loading is hidden in both presets; this one shows content
    // and hides the empty view and its action.
    this.headerView.setVisibility(View.VISIBLE)
    this.titleView.setVisibility(View.VISIBLE)
    this.emptyView.setVisibility(View.GONE)
    this.contentView.setVisibility(View.VISIBLE)
    this.emptyActionView.setVisibility(View.GONE)
    this.loadingView.setVisibility(View.GONE)
}

fun ConversationRoomBinding.showEmptyState() {
    // This is the reverse of showLoadedState for the middle views: the empty view and its action
    // are shown, and the content is hidden.
    this.headerView.setVisibility(View.VISIBLE)
    this.titleView.setVisibility(View.VISIBLE)
    this.emptyView.setVisibility(View.VISIBLE)
    this.contentView.setVisibility(View.GONE)
    this.emptyActionView.setVisibility(View.VISIBLE)
    this.loadingView.setVisibility(View.GONE)
}
// END: Binding view state helpers
