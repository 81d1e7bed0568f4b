package app.ui.search

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import app.glide.ImageLoadOptions
import app.notifications.image.NotificationImageTarget
import com.bumptech.glide.Glide
import logging.Logger
import androidx.compose.ui.unit.IntSize

/** The view helpers of UiUtils.kt as its callers name them (`UiUtils.hide(view)`). */
object UiUtils {

    /** A packed IntSize: width in the high 32 bits, height in the low. */
    @JvmStatic fun intSizeOf(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

    /** A packed IntSize as a packed Size (the same halves as floats). */
    @JvmStatic fun toSize(packed: Long): Long =
        ((packed shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or (packed.toInt().toFloat().toRawBits().toLong() and 0xffffffffL)

    @JvmStatic fun toSize(size: IntSize): Long = toSize(intSizeOf(size.width, size.height))

    @JvmStatic fun show(view: View) { view.visibility = View.VISIBLE }

    @JvmStatic fun hide(view: View) { view.visibility = View.GONE }

    @JvmStatic fun showOrHide(view: View, shouldShow: Boolean) = if (shouldShow) show(view) else hide(view)

    @JvmStatic fun setVisibilityForAll(visible: Boolean, vararg viewList: View) {
        for (view in viewList) view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic fun applyDefaultTextColor(view: AppCompatTextView) {
        view.setTextColor(ContextCompat.getColor(view.context.applicationContext, 2131099726))
    }

    @JvmStatic fun setHtmlText(view: AppCompatTextView, content: String?) {
        if (content == null) return
        view.text = Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT)
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    // The listener gets the text as a String, as the sign-up checks and the city search read it
    @JvmStatic fun addAfterTextChangedListener(editText: EditText, afterTextChanged: (String) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = afterTextChanged(s?.toString().orEmpty())
        })
    }

    @JvmStatic fun setLottieHalfProgress(view: LottieAnimationView, targeted: Boolean) {
        view.progress = if (targeted) 0.5f else 0.0f
    }

    /** Bit 8 of [defaults] turns on fixed size. */
    @JvmStatic @JvmOverloads
    fun setupLinearAdapter(recyclerView: RecyclerView, context: Context?, adapter: Any?, defaults: Int = 0) {
        if (context == null) return
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter as RecyclerView.Adapter<*>
        recyclerView.setHasFixedSize((defaults and 8) != 0)
        recyclerView.isNestedScrollingEnabled = false
    }

    /**
     * The sheet asking for the location permissions (UiUtils.kt's showExplorerDialog): app.prompt.ExplorerFragment,
     * made by the manager's fragment factory.
     */
    @JvmStatic fun showLocationSheet(manager: FragmentManager) {
        val fragment = manager.fragmentFactory.instantiate(UiUtils::class.java.classLoader!!, "app.prompt.ExplorerFragment") as DialogFragment
        fragment.arguments = Bundle().apply {
            putInt("locationLayout", 2131558608)
            putBoolean("fromExplorer", false)
        }
        fragment.show(manager, null)
    }

    @JvmStatic fun setupRecyclerView(recyclerView: RecyclerView, context: Context?, adapter: Any?, defaults: Int) =
        setupLinearAdapter(recyclerView, context, adapter, defaults)

    /**
     * Loads the image at [url] as a bitmap for a notification (UiUtils.kt's loadImage), centre-cropped when [centerCrop];
     * null when the load fails.
     */
    @JvmStatic
    suspend fun loadImage(context: Context, url: String, centerCrop: Boolean): android.graphics.Bitmap? =
        kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
            Logger.debug("start load: $url")
            val options = if (centerCrop) ImageLoadOptions.centerCrop else ImageLoadOptions.standard
            Glide.with(context.applicationContext).asBitmap().load(url).apply(options)
                .into(NotificationImageTarget(url, continuation))
        }

    /** The outlined text button of UiUtils.kt, as its restart lambda (ui.compose.ButtonLabelContent) calls it. */
    @JvmStatic fun TextActionButton(onClick: () -> Unit, icon: Int, text: String, color1: Long, color2: Long, color3: Long,
        borderColor: t0.v_2?, colorFilter: t0.m?, composer: a0.m?, changed: Int, defaults: Int) =
        app.ui.search.TextActionButton(onClick, icon, text, color1, color2, color3, borderColor, colorFilter, composer, changed, defaults)

    /** The message row of UiUtils.kt (ChatMessageItem), as the events list's items (app.events.PagingItemsLambda) call it. */
    @JvmStatic fun messageItem(message: message.Message, state: home.ui.MessageItemState, mediaPlayerState: home.ui.MediaPlayerState,
        action: app.actions.ActionItem, eventAction: app.actions.ActionCallback, mediaAction: app.events.ItemRenderer, composer: a0.m?, changed: Int) =
        ChatMessageItem(message, state, mediaPlayerState, action, eventAction, mediaAction, composer, changed)
}
