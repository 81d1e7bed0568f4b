/*
 * Packs several unrelated zero-argument callbacks into one Function0 class: each instance holds
 * three captured slots and a case number, and invoke casts the slots back to whatever types that
 * case expects. Most cases forward selected values to a captured callback or start an activity and
 * return Unit, while the fallback case builds, styles and returns a Snackbar. The secondary
 * constructors fix both the case number and the slot order, so a value placed in the wrong slot
 * makes invoke throw ClassCastException.
 */
package app.playback.ui

import app.recycler.ItemAdapter
import alerts.AlertDefaults
import alerts.DismissCallback
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import coroutines.CoroutineLauncher as Launcher
import clicks.DismissClickListener
import cloud.fenvatia.component.share.model.data.paging.PageContent
import com.google.android.material.snackbar.Snackbar
import androidx.core.content.ContextCompat as ContextResources
import kotlinx.coroutines.CoroutineScope as Scope
import io.sentry.L1
import io.sentry.M0_2
import io.sentry.O_2
import ui.click.ActionClickListener
import app.compose2.ReviewItem as CategoryOption
import app.compose2.MessageDetailAction as RatingCallback
import app.compose2.RatingComponents
import app.compose2.RatingItem as ScoreOption
import app.share.model.ShareViewItem as ShareItem
import sheet.DateSelection
import sheet.selectedMillis
import snackbars.BarFactory
import androidx.compose.runtime.MutableIntState as IntValue
import state.MutableValue
import app.compose.lambdas.ActionLambda as MetadataUpdate
import views.ViewBase
import viewstate.InsetsProvider
import viewstate.SnackbarState
import java.util.Date
import kotlin.jvm.internal.Lambda

/**
 * Slots are named by position only; their meaning depends entirely on caseIndex, and any caseIndex
 * without a branch of its own falls to the snackbar branch.
 */
class ActionLambda(
    @JvmField val capturedB: Any?,
    @JvmField val capturedC: Any?,
    @JvmField val capturedD: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Stores the callback first, the selection second and the open flag third, matching what case
     * 16 reads.
     */
    constructor(selection: DateSelection, openState: MutableValue, onDateSelected: Function1<*, *>) :
        this(onDateSelected, selection, openState, 16)

    /**
     * Case 10: metadata goes first, the callback second and the query third.
     */
    constructor(metadata: MutableValue, onSelected: Function0<*>, query: String) :
        this(metadata, onSelected as Lambda<*>, query, 10)

    /**
     * Case 22: both strings reach the callback in the order given here.
     */
    constructor(callback: Function2<*, *, *>, first: String, second: String) :
        this(callback as Lambda<*>, first, second, 22)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (caseIndex) {
            10 -> {
                val metadata = capturedB as MutableValue
                // The new value is computed from the current one before the callback runs, so the
                // callback already sees the updated metadata.
                metadata.value = MetadataUpdate(capturedD as String, 5).invoke(metadata.value)
                (capturedC as Function0<*>).invoke()
                return Unit
            }
            // Clears the open flag first, so the picker state closes even when nothing is
            // selected; the callback runs only for a non-null selection, converted from epoch
            // milliseconds to a Date.
            16 -> {
                (capturedD as MutableValue).value = false
                val selected = (capturedC as DateSelection).selectedMillis()
                if (selected != null) {
                    val date = Date(selected.toLong())
                    (capturedB as Function1<Any?, Any?>).invoke(date)
                }
                return Unit
            }
            // No secondary constructor builds this case, so the primary one must put the callback
            // first and the two option holders second and third.
            19 -> {
                val score = ((capturedC as MutableValue).value as ScoreOption).value
                val category = ((capturedD as MutableValue).value as CategoryOption).value
                (capturedB as RatingCallback).invoke(score, category)
                return Unit
            }
            20 -> {
                RatingComponents.labels
                // Passes the held int together with the captured string, in that order.
                val selected = (capturedD as IntValue).intValue
                (capturedB as RatingCallback).invoke(selected, capturedC as String)
                return Unit
            }
            21 -> {
                // A null item title still produces a title extra, just with no text.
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
                // Wraps the send intent in a chooser with no chooser title, so the user picks the
                // receiving app.
                context.startActivity(Intent.createChooser(intent, null))
                return Unit
            }
            22 -> {
                (capturedB as Function2<Any?, Any?, Any?>).invoke(capturedC as String, capturedD as String)
                return Unit
            }
            else -> {
                val rootView = capturedB as View
                val context = rootView.context.applicationContext
                val viewState = capturedC as SnackbarState
                // The snackbar's own text stays empty; title and message go into the inflated
                // custom view below.
                val snackbar = BarFactory.make(rootView, "", viewState.duration)
                val content = viewState.content
                val noDismiss = AlertDefaults.noDismiss
                // A dismiss callback is attached only when the state carries a handler other than
                // the AlertDefaults.noDismiss marker, and the callback list is created on first
                // use.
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
                // The custom layout is inserted at position 0, ahead of the snackbar's existing
                // children.
                layout.addView(LayoutInflater.from(context).inflate(2131558618, null, false), 0)
                layout.bottom = rootView.top
                val params = layout.layoutParams as? FrameLayout.LayoutParams
                val insets = capturedD as InsetsProvider?
                var bottomMargin: Int? = null
                if (insets != null) {
                    bottomMargin = insets.bottomMargin()
                }
                // The bottom margin changes only when the params are FrameLayout params and an
                // insets provider was captured; otherwise the existing margin stays.
                if (params != null && bottomMargin != null) {
                    params.bottomMargin = bottomMargin
                }
                val titleView = barView.findViewById<View>(2131363131) as TextView
                val messageView = barView.findViewById<View>(2131363129) as TextView
                val title = content.title
                titleView.text = title
                val message = content.message
                // A blank message makes the title bold, and a null or blank title makes the
                // message bold, so a lone line of text is emphasised.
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
                // A custom action gets an ActionClickListener; with the AlertDefaults.noAction
                // marker the button falls back to a DismissClickListener bound to this snackbar.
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
