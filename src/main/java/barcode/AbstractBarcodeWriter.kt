/*
 * Turns a text into a one-row barcode image and walks segment boundaries. Its companion object
 * gathers shared view, Compose, Rx and file helpers used by the feed screens. Subclasses supply
 * encode(contents) as a row of on/off modules, plus next, previous and reset. The ZXing encode
 * overload scales that row into a BitMatrix, and the SegmentFinder boundary methods are built only
 * from next and previous. The companion holds no fields: each helper reads its inputs and then
 * writes to the views, dialogs or lists it reaches, or returns a value. A few helpers are exposed
 * again under second names for Java callers.
 */
package barcode

import actions.ActionBinder
import adapter.FeedViewHolder
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.base.pageload.render.ShimmerRecyclerViewExt
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.Writer
import com.google.zxing.common.BitMatrix
import common.RegionUtils
import common.ResourceProvider
import compat.BundleApi34
import app.databinding.NotificationHeaderBinding as HeaderBinding
import drawable.DrawableManager
import feed.FeedClickListener
import feed.FeedItem
import feed.SenderClickListener
import font.Style
import font.Weight
import form.OnBackClick
import form.SubmitState
import format.TextBinder
import input.InputFields
import io.reactivex.Completable
import io.reactivex.Flowable
import json.JsonObject
import lazylist.LazyItemInfo
import lazylist.LazyMeasuredItem
import mapping.KeywordMapping
import okio.FileSystem
import okio.Path
import org.jsoup.nodes.Document
import org.jsoup.nodes.Node
import org.jsoup.parser.Parser
import parcel.ParcelPayload
import scaling.DimenScaler
import segment.SegmentFinder
import sheet.OptionSheetDialog
import submit.FieldChangeHandler
import text.SubmitAction
import app.compose.TextFieldConfig
import ui.ImageLoader
import app.common.SnackViewModel
import app.ui.search.UiUtils
import views.ActivityViews
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Subclasses must implement encode(contents), next, previous and reset. The other encode overload
 * and the four boundary overrides below depend on how those methods behave, in particular on next
 * and previous returning -1 when there is no further boundary.
 */
abstract class AbstractBarcodeWriter : SegmentFinder, Writer {
    companion object {
        @JvmStatic
        fun resolveParser(node: Node): Parser {
            // A node that is not attached under a Document gets a newly built Parser instead of
            // failing, so detached nodes can still be handled.
            return (node.root() as? Document)?.parser() ?: Parser(org.jsoup.parser.b_2())
        }

        @JvmStatic
        fun bindPreviewText(
            feedItem: FeedItem,
            tvTitle: AppCompatTextView?,
            previewBodyTextView: AppCompatTextView,
            webView: WebView?,
            resourceProvider: ResourceProvider
        ) {
            // The title and its text direction are set only when tvTitle is given. The body
            // message is bound only when a WebView is passed, although the WebView itself is not
            // used in this method.
            tvTitle?.text = feedItem.state().notification.title
            tvTitle?.textDirection = TextBinder.getTextDirection(feedItem.state().notification.title)

            if (webView != null) {
                TextBinder.bindMessage(feedItem.state().notification, previewBodyTextView)
            }
        }

        @JvmStatic
        fun bindSnackContent(customSnackView: View, model: SnackViewModel) {
            // The root and all three text views are looked up without null checks, so the inflated
            // layout must contain every one of these ids or the first use throws.
            val root = customSnackView.findViewById<ConstraintLayout>(R.id.frameRootContainer)
            val description = root.findViewById<AppCompatTextView>(R.id.snackMsg)
            val title = root.findViewById<AppCompatTextView>(R.id.snackTitle)
            val singleMessage = root.findViewById<AppCompatTextView>(R.id.snackMsgSimple)

            val titleText = model.title
            val messageText = model.message

            // The two-line layout is used only when both the title and the message are non-empty.
            // For example, title "Saved" with a null message switches to the single line showing
            // "Saved".
            val useSimpleLayout = titleText.isNullOrEmpty() || messageText.isNullOrEmpty()

            if (!useSimpleLayout) {
                // Show full layout
                UiUtils.show(title)
                UiUtils.show(description)
                UiUtils.hide(singleMessage)
                title.text = titleText
                description.text = messageText
            } else {
                // Show simplified layout
                UiUtils.hide(title)
                UiUtils.hide(description)
                UiUtils.show(singleMessage)
                // The title wins when it is present. When both are null or empty, the message
                // value (null or empty) is shown, which leaves the single line blank.
                singleMessage.text = if (titleText.isNullOrEmpty()) messageText else titleText
            }

            // Apply background based on error state
            if (model.isError) {
                // The background and the icon change together: an error gets the red background
                // with the attention icon, and anything else gets the green background with the
                // bell icon.
                root.setBackgroundColor(
                    ContextCompat.getColor(root.context, R.color.red_notification)
                )
                root.findViewById<AppCompatImageView>(R.id.snack_error_icon)
                    .setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_attention))
            } else {
                root.setBackgroundColor(
                    ContextCompat.getColor(root.context, R.color.develop_green)
                )
                root.findViewById<AppCompatImageView>(R.id.snack_error_icon)
                    .setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_bell_checked))
            }
        }

        @JvmStatic
        fun bindActionIcons(
            feedItem: FeedItem,
            likeImageView: LottieAnimationView,
            calendarImageView: AppCompatImageView,
            bookmarkImageView: AppCompatImageView,
            conversationImageView: AppCompatImageView,
            moreImageView: AppCompatImageView
        ) {
            // Only the conversation icon depends on allowConversation. Bookmark, like, calendar
            // and more are set VISIBLE in both branches.
            val notification = feedItem.state().notification

            if (notification.allowConversation) {
                conversationImageView.visibility = View.VISIBLE
                bookmarkImageView.visibility = View.VISIBLE
                likeImageView.visibility = View.VISIBLE
                calendarImageView.visibility = View.VISIBLE
                moreImageView.visibility = View.VISIBLE
            } else {
                conversationImageView.visibility = View.GONE
                bookmarkImageView.visibility = View.VISIBLE
                likeImageView.visibility = View.VISIBLE
                calendarImageView.visibility = View.VISIBLE
                moreImageView.visibility = View.VISIBLE
            }

            // The second FeedClickListener argument tells the listener which action fired. Here 0
            // is conversation, 1 is calendar and 2 is more; the header uses 3 and the voucher uses
            // 4. The conversation listener is attached even when that icon is GONE.
            conversationImageView.setOnClickListener(FeedClickListener(feedItem, 0))
            ActionBinder.bindBookmark(bookmarkImageView, notification, feedItem.state().interactionListener)
            ActionBinder.bindLike(notification, likeImageView, feedItem.state().interactionListener)
            calendarImageView.setOnClickListener(FeedClickListener(feedItem, 1))
            moreImageView.setOnClickListener(FeedClickListener(feedItem, 2))
        }

        @JvmStatic
        fun Activity.showSnackbar(model: SnackViewModel) {
            // The custom view is inflated without a parent and filled before the snackbar exists.
            // The snackbar keeps its own text empty, so all visible content comes from this view.
            val customSnackView = layoutInflater.inflate(2131558489, null, false)

            bindSnackContent(customSnackView, model)

            val snackbar = Snackbar.make(
                ActivityViews.getRootView(this),
                "",
                Snackbar.LENGTH_SHORT
            )

            val snackbarLayout = snackbar.view
            // The cast requires the snackbar's view to carry FrameLayout.LayoutParams. Setting
            // gravity TOP and reassigning the params moves the snackbar to the top of its parent.
            val layoutParams = snackbarLayout.layoutParams as FrameLayout.LayoutParams

            // Show at the top
            layoutParams.gravity = Gravity.TOP
            snackbarLayout.layoutParams = layoutParams

            // Making the background transparent, and clearing the padding below, lets the custom
            // view's own background and edges show instead of the default snackbar frame.
            snackbarLayout.setBackgroundColor(Color.TRANSPARENT)

            val snackLayout = snackbarLayout as Snackbar.SnackbarLayout
            snackLayout.setPadding(0, 0, 0, 0)
            // Index 0 puts the custom view ahead of the built-in content child, which stays in
            // place with its empty text.
            snackLayout.addView(customSnackView, 0)

            snackbar.show()
        }

        // The same two, as their Java-shaped callers call them.
        @JvmStatic @JvmName("showActivitySnackbar")
        fun showSnackbar(activity: Activity, model: SnackViewModel) = activity.showSnackbar(model)

        @JvmStatic @JvmName("showFragmentSnackbar")
        fun showSnackbarForFragment(fragment: Fragment, model: SnackViewModel) = fragment.showSnackbarForFragment(model)

        /**
         * Copies the array into a new ArrayList in the same order; an empty array gives an empty
         * list.
         */
        @JvmStatic
        fun toArrayList(items: Array<String>): ArrayList<String> = items.toCollection(ArrayList())

        @JvmStatic
        fun Fragment.showSnackbarForFragment(model: SnackViewModel) {
            // Inflation and binding happen before the activity check. When the fragment has no
            // activity, the work is done but nothing is shown.
            val customSnackView = layoutInflater.inflate(2131558489, null, false)
            bindSnackContent(customSnackView, model)

            activity?.let { activity ->
                val snackbar = Snackbar.make(
                    ActivityViews.getRootView(activity),
                    "",
                    Snackbar.LENGTH_SHORT
                )

                val snackbarLayout = snackbar.view
                val layoutParams = snackbarLayout.layoutParams as FrameLayout.LayoutParams

                // Show at the top
                layoutParams.gravity = Gravity.TOP
                snackbarLayout.layoutParams = layoutParams

                snackbarLayout.setBackgroundColor(Color.TRANSPARENT)

                val snackLayout = snackbarLayout as Snackbar.SnackbarLayout
                snackLayout.setPadding(0, 0, 0, 0)
                snackLayout.addView(customSnackView, 0)

                snackbar.show()
            }
        }

        @JvmStatic
        fun Fragment.showSheetFromFragment(): OptionSheetDialog {
            // The sheet gets an empty Bundle as arguments. When the fragment has no activity, the
            // sheet is returned without ever being shown.
            val extras = Bundle()
            val optionSheetDialog = OptionSheetDialog()
            optionSheetDialog.arguments = extras

            activity?.supportFragmentManager?.run {
                optionSheetDialog.show(this, "")
            }
            return optionSheetDialog
        }

        @JvmStatic
        fun AppCompatActivity.showSheetFromActivity(): OptionSheetDialog {
            val extras = Bundle()
            val optionSheetDialog = OptionSheetDialog()
            optionSheetDialog.arguments = extras

            optionSheetDialog.show(supportFragmentManager, "")
            return optionSheetDialog
        }

        /** [showSheetFromActivity] under the names the screens call it. */
        @JvmStatic
        fun showLoadingDialog(activity: AppCompatActivity): OptionSheetDialog = activity.showSheetFromActivity()

        /**
         * This is identical to showLoadingDialog: both open the same argument-less sheet through
         * showSheetFromActivity.
         */
        @JvmStatic
        fun showProgressDialog(activity: AppCompatActivity): OptionSheetDialog = activity.showSheetFromActivity()

        @Composable
        @JvmStatic
        fun formatStringResource(
            id: Int,
            vararg args: Any?
        ): String {
            // Reading the configuration re-runs this on configuration changes
            LocalConfiguration.current
            // The args are spread into getString as format arguments, so their number and types
            // must match the placeholders in the resource.
            val context = LocalContext.current
            return context.resources.getString(id, *args)
        }

        /** stringResource(id), as the lowered callers call it with their composer (L is its other merged name). */
        @JvmStatic
        fun stringResource(composer: androidx.compose.runtime.Composer?, id: Int): String = resources.StringResources.stringResource(composer, id)

        @JvmStatic
        fun L(composer: androidx.compose.runtime.Composer?, id: Int): String = resources.StringResources.stringResource(composer, id)

        @Composable
        @JvmStatic
        fun stringResource(c: Int): String {
            LocalConfiguration.current
            return LocalContext.current.resources.getString(c)
        }

        @JvmStatic
        fun resolveResourceId(attr: Int, context: Context): Int {
            // Resolves the attribute through Animation_Activity as the style. The array holds the
            // single requested attribute, so index 0 is its value.
            val typedArray = context.obtainStyledAttributes(
                android.R.style.Animation_Activity, intArrayOf(attr)
            )
            // The id is read first, and `also` then recycles the TypedArray before the id is
            // returned. When the attribute is absent, the result is -1.
            return typedArray.getResourceId(0, -1).also {
                typedArray.recycle()
            }
        }

        /**
         * The region check happens inside every branch, so the unit depends on both the distance
         * and RegionUtils.getRegion. The numbers are formatted with the default locale, which may
         * use a comma. In the "us" region the value is always distance / 1000 * 0.6 with " mi":
         * 500 gives "0.3 mi" and 5000 gives "3.0 mi". Elsewhere 500 gives "500.0 m" and 5000 gives
         * "5.0 km". A negative distance lands in the first branch, for example "-200.0 m".
         */
        @JvmStatic
        fun formatDistance(distance: Double, context: Context): String {
            return when {
                distance < 1000 -> {
                    //meters
                    if (RegionUtils.getRegion(context) == "us") {
                        val miles = distance / 1000 * 0.6
                        String.format("%.1f", miles) + " mi"
                    } else {
                        String.format("%.1f", distance) + " m"
                    }
                }

                distance >= 1000 && distance < 620000 -> {
                    if (RegionUtils.getRegion(context) == "us") {
                        val miles = (distance / 1000) * 0.6
                        String.format("%.1f", miles) + " mi"
                    } else {
                        String.format("%.1f", distance / 1000) + " km"
                    }
                }

                // From 620000 upward no number is formatted; the literal marker "hide_distance" is
                // returned in its place.
                distance >= 620000 -> {
                    "hide_distance"
                }

                else -> {
                    // Only NaN gets here, because every comparison above is false for it. It is
                    // then formatted as "NaN" with mi or km.
                    return if (RegionUtils.getRegion(context) == "us") {
                        val miles = (distance / 1000) * 0.6
                        String.format("%.1f", miles) + " mi"
                    } else {
                        String.format("%.1f", distance / 1000) + " km"
                    }
                }
            }
        }

        @JvmStatic
        fun ShimmerRecyclerViewExt.toggleShimmer(isFlag: Boolean) {
            // The flag is the only input: true shows the shimmer and false hides it.
            if (isFlag) {
                showShimmer()
            } else {
                hideShimmer()
            }
        }

        @Composable
        @JvmStatic
        fun handleBackPress(enabled: Boolean, onBack: () -> Unit) {
            // The callback below is created only once, so it reads onBack through this updated
            // state to call the newest lambda after recompositions.
            val currentOnBack by rememberUpdatedState(onBack)

            // Initialize a custom OnBackPressedCallback
            val backCallback = remember {
                // The callback is remembered without keys, so the same instance survives
                // recomposition. `enabled` is only its starting value.
                object : OnBackPressedCallback(enabled) {
                    override fun handleOnBackPressed() {
                        currentOnBack()
                    }
                }
            }

            // The enabled flag is copied after each successful composition, so later changes reach
            // the callback that is already registered.
            SideEffect {
                backCallback.isEnabled = enabled
            }

            // Throws IllegalStateException when no dispatcher owner is present in the composition.
            val backDispatcher =
                checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
                    "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
                }.onBackPressedDispatcher

            val lifecycleOwner = LocalLifecycleOwner.current

            // Keyed on the lifecycle owner and the dispatcher, the callback is removed and added
            // again when either changes. Because it is tied to the lifecycle owner, the dispatcher
            // treats it as active only while that lifecycle is at least STARTED. On disposal,
            // remove() detaches it.
            DisposableEffect(lifecycleOwner, backDispatcher) {
                backDispatcher.addCallback(lifecycleOwner, backCallback)
                onDispose {
                    backCallback.remove()
                }
            }
        }

        @Composable
        @JvmStatic
        fun ComposeSubmitBar(
            state: SubmitState,
            onClickBack: OnBackClick,
            onSubmitMethod: SubmitAction
        ) {
            // Font sizes scaled with the font scale and capped
            val titleFontSize = with(LocalDensity.current) {
                DimenScaler.scaled(36f, LocalContext.current, 42f).toSp()
            }
            val fieldFontSize = with(LocalDensity.current) {
                DimenScaler.scaled(14f, LocalContext.current, 18f).toSp()
            }
            // Only fieldFontSize is passed on. In ComposeActionButtons it arrives as
            // horizontalPadding, and there it only feeds each field's fontSize.
            com.bumptech.glide.d_2.a(onClickBack, null) {
                ComposeActionButtons(state, fieldFontSize)
            }
        }

        @Composable
        @JvmStatic
        fun ComposeActionButtons(model: SubmitState, horizontalPadding: TextUnit) {
            // Both fields share the same TextFieldConfig values. FieldChangeHandler index 0 or 1
            // routes edits to the model's first or second field, matching the firstText/firstError
            // and secondText/secondError pairs.
            val buyLabel = stringResource(2132018350)
            val buySubtitle = stringResource(2132018543)
            InputFields.InputField(
                buyLabel,
                buySubtitle,
                TextFieldConfig(keyboardType = 6, imeAction = 6),
                text = model.firstText,
                error = model.firstError,
                fontSize = horizontalPadding,
                onValueChange = FieldChangeHandler(model, 0)
            )

            Spacer(androidx.compose.foundation.layout.c_2.d(Modifier, 16.dp))

            val sellLabel = stringResource(2132018357)
            val sellSubtitle = stringResource(2132018544)
            InputFields.InputField(
                sellLabel,
                sellSubtitle,
                TextFieldConfig(keyboardType = 6, imeAction = 6),
                text = model.secondText,
                error = model.secondError,
                fontSize = horizontalPadding,
                onValueChange = FieldChangeHandler(model, 1)
            )
        }

        /**
         * Returns null when the context is null. Otherwise the dialog is created and shown before
         * returning, and the inflated view is returned with it so callers can look up its
         * children.
         */
        @JvmStatic
        fun createDialog(resId: Int, context: Context?): Pair<Dialog, View>? {
            return context?.let {
                val builder = AlertDialog.Builder(it)
                val inflater = LayoutInflater.from(it)
                val dialoglView = inflater.inflate(resId, null)

                builder.setView(dialoglView)

                val modalDialog: Dialog = builder.create()

                modalDialog.show()

                // The size is set after show(). An AlertDialog's window applies its own layout
                // when shown, so wrap-content set earlier could be replaced.
                modalDialog.window?.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )

                modalDialog to dialoglView
            }
        }

        /**
         * Writes alternating runs of equal values into result starting at start, and returns the
         * total number of cells written. Example: runs [2, 1, 3], start 0, initialColor true gives
         * T,T,F,T,T,T and returns 6. A run of 0 writes nothing but still flips the color. result
         * must have room for start plus the sum of the runs, or an index error is thrown.
         */
        @JvmStatic
        fun fillRuns(result: BooleanArray, start: Int, array: IntArray, initialColor: Boolean): Int {
            var start = start
            var color = initialColor
            var total = 0
            for (run in array) {
                for (i in 0 until run) {
                    result[start++] = color
                }
                total += run
                color = !color // Flip the color after each run
            }
            return total
        }

        @JvmStatic
        fun <T : Any> Completable.mergeWithErrorFallback(
            onSuccess: (() -> T)?,
            complete: () -> T,
            onErrorReturn: (Throwable) -> T
        ): Flowable<T> {
            // When onSuccess is null, only the value from complete can appear.
            val successPublisher: Flowable<T> =
                if (onSuccess == null) Flowable.empty() else Flowable.fromCallable { onSuccess() }
            // complete runs only after the Completable finishes. If the Completable fails,
            // complete's value is never produced.
            val completePublisher: Flowable<T> = andThen(Flowable.fromCallable { complete() })
            // With a Completable that completes synchronously, onSuccess gives A and complete
            // gives B, and the result emits A then B. If the Completable or either callback
            // throws, onErrorReturn turns the error into one final item and the stream completes,
            // for example A followed by the fallback.
            return Flowable.merge(successPublisher, completePublisher)
                .onErrorReturn { onErrorReturn.invoke(it) }
        }

        @JvmStatic
        fun checkScrollableConstraints(
            constraints: Constraints,
            orientation: Orientation,
        ) {
            // Fails when the scrolling axis has an infinite maximum constraint
            if (orientation == Orientation.Vertical) {
                // check throws IllegalStateException with this message when the vertical maximum
                // is unbounded.
                check(constraints.maxHeight != Constraints.Infinity) {
                    "Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container."
                }
            } else {
                check(constraints.maxWidth != Constraints.Infinity) {
                    "Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container."
                }
            }
        }

        @JvmStatic
        fun getOrientedSize(size: LazyItemInfo, orientation: Orientation): Int {
            // The size is packed as width in the high and height in the low 32 bits
            val packedSize = (size as LazyMeasuredItem).size
            // Only LazyMeasuredItem instances are accepted; any other LazyItemInfo fails the cast.
            // Example: width 100 and height 200 are packed as 0x00000064_000000C8. Vertical masks
            // the low half and gives 200, while horizontal shifts by 32 and gives 100.
            return (if (orientation == Orientation.Vertical) packedSize and 0xffffffffL else packedSize shr 32).toInt()
        }

        @JvmStatic
        fun loadKeywordMappings(notificationJsonObject: JsonObject) {
            val keysIterator = notificationJsonObject.keys()
            while (keysIterator.hasNext()) {
                val key = keysIterator.next()
                // Entries whose value is not an object are skipped. Entries with an empty "k" are
                // skipped below.
                val itemObject = notificationJsonObject.optJSONObject(key) ?: continue
                val mapTypeKeyword = itemObject.optString("k")
                val mappingValue = itemObject.optString("v")
                if (mapTypeKeyword.isNotEmpty()) {
                    // Each call appends to the shared list from KeywordMapping.getAll(). Nothing
                    // here clears it or checks for an existing key. The keywords are split on
                    // commas without trimming, so "a, b" becomes "a" and " b".
                    KeywordMapping.getAll().add(
                        KeywordMapping(
                            key,
                            mapTypeKeyword.split(","),
                            mappingValue
                        )
                    )
                }
            }
        }

        /**
         * Returns false for an empty list. Each keyword is tried first as a plain substring and
         * then as a regex that must match the whole text. For example, "a.c" does not occur in
         * "abc", but it does match "abc" as a regex.
         */
        @JvmStatic
        fun matchesAny(dataText: String, mapTypeKeywords: List<String>): Boolean {
            if (mapTypeKeywords.isEmpty()) {
                return false
            }

            for (keyword in mapTypeKeywords) {
                if (dataText.contains(keyword)) {
                    return true
                }

                // A keyword that is not a valid regex throws here, and the exception is swallowed
                // so the loop moves on to the next keyword.
                try {
                    if (dataText.matches(keyword.toRegex())) {
                        return true
                    }
                } catch (_: Exception) {

                }
            }
            return false
        }

        @JvmStatic
        fun <T> Array<T>.toArrayList(): ArrayList<T> {
            // This is a generic counterpart of toArrayList(Array<String>): it copies the elements
            // in order into a new list.
            val list = ArrayList<T>()
            for (element in this) {
                list.add(element)
            }
            return list
        }

        @JvmStatic
        fun deleteRecursively(
            fileSystem: FileSystem,
            dir: Path
        ) {
            // A missing directory counts as nothing to delete and returns quietly. Only the
            // children are removed; dir itself is never deleted here.
            val children = try {
                fileSystem.list(dir)
            } catch (e: FileNotFoundException) {
                return
            }

            var firstIOException: IOException? = null
            for (child in children) {
                try {
                    // Subdirectories are emptied first so that the delete below can remove them.
                    // An IOException from the recursive call is caught here too, and then that
                    // child's delete is skipped.
                    if (fileSystem.metadata(child).isDirectory) {
                        deleteRecursively(fileSystem, child)
                    }
                    fileSystem.delete(
                        child
                    )
                } catch (e: IOException) {
                    // Deletion keeps going past failures. Only the first IOException is kept, and
                    // it is thrown after every child has been attempted.
                    if (firstIOException == null) {
                        firstIOException = e
                    }
                    continue
                }
            }
            if (firstIOException != null) {
                throw firstIOException
            }
        }

        @JvmStatic
        fun resolveTextDirection(
            value: Weight,
            textDirection: Int
        ): Int {
            // The result behaves like two bits: 1 when value is at least THRESHOLD, and 2 when
            // Style.isSame(textDirection, 1). Both conditions together give 3, and neither gives
            // 0.
            val refVal = value.compareTo(Weight.THRESHOLD) >= 0
            val defaultTextIsLtr = Style.isSame(textDirection, 1)

            return when {
                defaultTextIsLtr && refVal -> 3
                refVal -> 1
                defaultTextIsLtr -> 2
                else -> 0
            }
        }

        @JvmStatic
        fun joinQuoted(items: List<Int>?): String {
            // [1, 2, 3] becomes "'1','2','3'". A null or empty list gives an empty string, and no
            // comma is added after the last item.
            val acct = StringBuilder()
            items?.forEachIndexed { index, i ->
                acct.append("'$i'")
                if (index != items.size - 1)
                    acct.append(',')
            }
            return acct.toString()
        }

        @JvmStatic
        fun getIconDrawable(context: Context, drawableRes: Int): Drawable? {
            return DrawableManager.get().getDrawable(context, drawableRes)
        }

        @JvmStatic
        fun getParcelableCompat(bundle: Bundle, key: String): Any? {
            // From API 34 the lookup goes through BundleApi34. Below that, the deprecated
            // getParcelable is used and only a ParcelPayload is kept, so a stored value of another
            // Parcelable type returns null.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                BundleApi34.getParcelable(bundle, key)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(key) as? ParcelPayload
            }
        }

        @JvmStatic
        fun bindNotificationHeader(feedItem: FeedItem, holder: FeedViewHolder) {
            val itemView = holder.itemView
            // For full-width items, the existing layout params are changed in place to match the
            // parent's width and wrap the height. Other items keep whatever params they already
            // have.
            if (feedItem.state().isFullWidth) {
                val layoutParams = itemView.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            itemView.setOnClickListener(FeedClickListener(feedItem, 3))

            val feedState = feedItem.state()
            val headerBinding = HeaderBinding.bind(holder.binding.root)

            with(headerBinding) {
                ImageLoader.instance.load(imgNotificationLogo, feedState.logoUrl, 2131231430, null)

                val title = feedState.title
                tvTitle.text = title
                // The logo and the title get sender listeners only when a title exists.
                // SenderClickListener index 0 or 1 tells which of the two views was tapped.
                if (title != null) {
                    imgNotificationLogo.setOnClickListener(SenderClickListener(feedState, 0))
                    tvTitle.setOnClickListener(SenderClickListener(feedState, 1))
                }

                tvSender.text = feedState.sender
            }

            val badges = headerBinding.incBadgedNotification

            // Show the badge matching the notification level
            when (feedState.level) {
                // Each level shows exactly one of the four badges. A level outside 1 to 4 leaves
                // the badges as they already were.
                1 -> {
                    UiUtils.show(badges.badgesNotificationInformational)
                    UiUtils.hide(badges.badgesNotificationImportant)
                    UiUtils.hide(badges.badgesNotificationUrgent)
                    UiUtils.hide(badges.badgesNotificationEmergency)
                }
                2 -> {
                    UiUtils.hide(badges.badgesNotificationInformational)
                    UiUtils.show(badges.badgesNotificationImportant)
                    UiUtils.hide(badges.badgesNotificationUrgent)
                    UiUtils.hide(badges.badgesNotificationEmergency)
                }
                3 -> {
                    UiUtils.hide(badges.badgesNotificationInformational)
                    UiUtils.hide(badges.badgesNotificationImportant)
                    UiUtils.show(badges.badgesNotificationUrgent)
                    UiUtils.hide(badges.badgesNotificationEmergency)
                }
                4 -> {
                    UiUtils.hide(badges.badgesNotificationInformational)
                    UiUtils.hide(badges.badgesNotificationImportant)
                    UiUtils.hide(badges.badgesNotificationUrgent)
                    UiUtils.show(badges.badgesNotificationEmergency)
                }
            }

            val levelText = badges.tvLevel
            // Only ordinal 1 of priority shows the critical text; every other ordinal shows the
            // normal text.
            when (feedState.priority.ordinal) {
                1 -> levelText.text = holder.context().getText(R.string.setup_critical)
                else -> levelText.text = holder.context().getText(R.string.setup_normal)
            }
        }

        @JvmStatic
        fun bindVoucher(feedItem: FeedItem, tvVoucher: View?) {
            // The voucher view is shown, styled and made clickable only when a voucher exists;
            // otherwise it is hidden. A null tvVoucher skips all view work.
            if (feedItem.state().notification.newVoucher != null) {
                // show voucher
                tvVoucher?.let { UiUtils.show(it) }
                val newVoucher = feedItem.state().notification.newVoucher
                val voucherTheme: Int? = newVoucher?.theme
                val ivVouher: AppCompatImageView? =
                    if (tvVoucher != null) tvVoucher.findViewById(R.id.iconVoucherImageView) else null
                val voucherTextView: AppCompatTextView? =
                    if (tvVoucher != null) tvVoucher.findViewById(R.id.tvVoucher) else null
                val tvVoucherBigSize: AppCompatTextView? =
                    if (tvVoucher != null) tvVoucher.findViewById(R.id.tvVoucherBigSize) else null

                // set the voucher color
                var colorInt: Int
                // The three tables below each map theme 1 to 5 to a resource. A null theme or any
                // other number falls back to the same choice as theme 1. The text color and the
                // big-size color are set only when their views are found.
                if (voucherTextView != null) {
                    val context = tvVoucher!!.context
                    if (voucherTheme != null && voucherTheme.toInt() == 1) {
                        colorInt = 2131100973
                    } else if (voucherTheme != null && voucherTheme.toInt() == 2) {
                        colorInt = 2131099887
                    } else if (voucherTheme != null && voucherTheme.toInt() == 3) {
                        colorInt = 2131099888
                    } else if (voucherTheme != null && voucherTheme.toInt() == 4) {
                        colorInt = 2131099907
                    } else if (voucherTheme != null && voucherTheme.toInt() == 5) {
                        colorInt = 2131099887
                    } else {
                        colorInt = 2131100973
                    }
                    voucherTextView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            colorInt
                        )
                    )
                }
                var bgVoucher: Int
                if (tvVoucherBigSize != null) {
                    val context = tvVoucher!!.context
                    if (voucherTheme != null && voucherTheme.toInt() == 1) {
                        bgVoucher = 2131099698
                    } else if (voucherTheme != null && voucherTheme.toInt() == 2) {
                        bgVoucher = 2131100964
                    } else if (voucherTheme != null && voucherTheme.toInt() == 3) {
                        bgVoucher = 2131099888
                    } else if (voucherTheme != null && voucherTheme.toInt() == 4) {
                        bgVoucher = 2131100973
                    } else if (voucherTheme != null && voucherTheme.toInt() == 5) {
                        bgVoucher = 2131100858
                    } else {
                        bgVoucher = 2131100973
                    }
                    tvVoucherBigSize.setTextColor(
                        ContextCompat.getColor(
                            context,
                            bgVoucher
                        )
                    )
                }
                var themeResource: Int
                if (voucherTheme != null && voucherTheme.toInt() == 1) {
                    themeResource = 2131231612
                } else if (voucherTheme != null && voucherTheme.toInt() == 2) {
                    themeResource = 2131231614
                } else if (voucherTheme != null && voucherTheme.toInt() == 3) {
                    themeResource = 2131231613
                } else if (voucherTheme != null && voucherTheme.toInt() == 4) {
                    themeResource = 2131231611
                } else if (voucherTheme != null && voucherTheme.toInt() == 5) {
                    themeResource = 2131231610
                } else {
                    themeResource = 2131231612
                }

                // The icon drawable is chosen from the same theme value as the colors above, so
                // all three stay matched for a given theme.
                if (ivVouher != null) ivVouher.setImageDrawable(
                    ContextCompat.getDrawable(
                        tvVoucher!!.context, themeResource
                    )
                )

                tvVoucher?.setOnClickListener(FeedClickListener(feedItem, 4))
            } else {
                // hide voucher
                tvVoucher?.let { UiUtils.hide(it) }
            }
        }
    }

    /**
     * Returns one entry per module of the barcode row, with true for a bar. Its length together
     * with the margin sets the minimum image width in the overload below.
     */
    abstract fun encode(contents: String): BooleanArray

    /**
     * Returns the boundary before index, or -1 when there is none, which is what the boundary
     * overrides test for.
     */
    abstract fun previous(index: Int): Int

    abstract fun reset()

    /**
     * This margin, counted in modules, is used only when the hints carry no MARGIN entry.
     * Subclasses can override it.
     */
    open fun getDefaultMargin(): Int {
        return 10
    }

    override fun encode(
        contents: String,
        format: BarcodeFormat,
        width: Int,
        height: Int,
        hints: Map<EncodeHintType, *>?
    ): BitMatrix {
        // Empty contents are rejected with IllegalArgumentException before any encoding.
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }

        val defaultMargin = getDefaultMargin()
        val hintMap: Map<EncodeHintType, *> = hints ?: emptyMap<EncodeHintType, Any?>()
        val sidesMargin: Int = if (hintMap.containsKey(EncodeHintType.MARGIN)) {
            // The hint value is read through toString and parsed, so a non-numeric value throws
            // NumberFormatException.
            Integer.parseInt(hintMap[EncodeHintType.MARGIN]!!.toString())
        } else {
            defaultMargin
        }

        val code: BooleanArray = encode(contents)
        // Example: a row of 67 modules with margin 10 and width 200 gives outputWidth 200 and
        // multiple 200 / 77 = 2. The left padding is then (200 - 134) / 2 = 33. If the width is
        // 50, outputWidth grows to 77 with multiple 1 and padding 5. A height of 0 or less becomes
        // 1.
        val outputWidth = Math.max(width, code.size + sidesMargin)
        val outputHeight = Math.max(1, height)
        val multiple = outputWidth / (code.size + sidesMargin)

        var leftPadding = (outputWidth - (code.size * multiple)) / 2

        val output = BitMatrix(outputWidth, outputHeight)
        run {
            var inputX = 0
            var outputX = leftPadding
            while (inputX < code.size) {
                if (code[inputX]) {
                    // Each true module fills a column block multiple pixels wide and the full
                    // image height. False modules leave their block unset.
                    output.setRegion(outputX, 0, multiple, outputHeight)
                }
                outputX += multiple
                inputX++
            }
        }

        return output
    }

    /**
     * A start boundary is simply the preceding boundary returned by previous.
     */
    override fun previousStartBoundary(i: Int): Int {
        return this.previous(i)
    }

    override fun previousEndBoundary(i: Int): Int {
        val next = previous(i)
        // The preceding boundary counts as an end only if another boundary lies before it to start
        // that segment. With boundaries at 0, 5 and 9, a call at 9 returns 5, but a call at 5
        // returns -1 because previous(0) is -1.
        return if (next == -1) -1 else if (previous(next) == -1) -1 else next
    }

    override fun nextEndBoundary(i: Int): Int {
        // An end boundary is simply the following boundary returned by next.
        return next(i)
    }

    override fun nextStartBoundary(i: Int): Int {
        val nextNext = this.next(i)
        // The following boundary counts as a start only if another boundary follows it to end that
        // segment. With boundaries at 0, 5 and 9, a call at 0 returns 5, but a call at 5 returns
        // -1 because next(9) is -1.
        return if (nextNext == -1) -1 else if (next(nextNext) == -1) -1 else nextNext
    }

    /**
     * Returns the boundary after i, or -1 when there is none; nextEndBoundary and
     * nextStartBoundary rely on that -1.
     */
    abstract fun next(i: Int): Int
}
