/*
 * A dialog fragment that runs in one of two modes chosen by the constructor: an action sheet built
 * from three action lambdas, or a mute chooser built from lists of MuteScope and MuteDuration plus
 * a callback. Both constructors store the mode in kind and reuse the primary, secondary and
 * tertiary fields for either payload, so every later method branches on kind and casts those
 * fields back. onCreateView inflates the matching layout and keeps its binding, onViewCreated
 * wires listeners and fills the choices from that binding, and onDestroyView drops it.
 */
package profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.feed.mapper.MuteDuration
import app.feed.mapper.MuteScope
import app.place.search.MuteDialogConfirmListener
import app.prompt.ThemedDialogFragment
import app.ui.binding.AlertStateBinding
import app.ui.binding.FilterBinding
import app.widget.addRadioButtons
import cloud.fenvatia.notifyme.R
import java.io.Serializable
import kotlin.jvm.internal.Lambda

class ActionSheetFragment : ThemedDialogFragment {

    /**
     * Holds a FilterBinding when kind is 0 and an AlertStateBinding otherwise; it is set in
     * onCreateView and cleared in onDestroyView, so it is null outside that window.
     */
    var binding: ViewBinding? = null

    // 0: photo action sheet, 1: mute options sheet
    val kind: Int

    /**
     * With kind 0 this is the first action lambda, which DialogClickListener runs for indexes 3
     * and 4; with kind 1 it is the MuteScope list placed under titleView.
     */
    val primary: Serializable

    /**
     * With kind 0 the second action lambda, run for indexes 1 and 2; with kind 1 the MuteDuration
     * list placed under imageView.
     */
    val secondary: Serializable

    /**
     * The third action lambda, run for index 5 and above, or with kind 1 the mute callback; it is
     * typed Lambda so both can be stored here.
     */
    val tertiary: Lambda<*>

    constructor(
        onSelectPhotoAction: ProfileActionLambda,
        onTakePhotoAction: ProfileActionLambda,
        onDeletePhotoAction: ProfileActionLambda,
    ) : super() {
        this.kind = 0
        this.primary = onSelectPhotoAction
        this.secondary = onTakePhotoAction
        this.tertiary = onDeletePhotoAction
    }

    constructor(
        muteVariantsTypeList: ArrayList<MuteScope>,
        muteVariantsList: ArrayList<MuteDuration>,
        onMuteClick: Function2<*, *, *>,
    ) : super() {
        this.kind = 1
        this.primary = muteVariantsTypeList
        this.secondary = muteVariantsList
        // The cast throws ClassCastException at construction unless onMuteClick is a Lambda
        // subclass.
        this.tertiary = onMuteClick as Lambda<*>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = when (kind) {
        0 -> {
            val root = inflater.inflate(R.layout.dialog_post_action_sheet, container, false)
            val subtitle = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.subtitle)
                ?: missingView(root, R.id.subtitle)
            // The icon is only checked for presence: a missing view still throws, but this view is
            // not passed to the binding.
            ViewBindings.findChildViewById<View>(root, R.id.icon) ?: missingView(root, R.id.icon)
            val titleSecondary = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.title_secondary)
                ?: missingView(root, R.id.title_secondary)
            val subtitleSecondary = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.subtitle_secondary)
                ?: missingView(root, R.id.subtitle_secondary)
            val iconSecondary = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.icon_secondary)
                ?: missingView(root, R.id.icon_secondary)
            val title = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.title)
                ?: missingView(root, R.id.title)
            val iconSecondaryFirst = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.icon_secondary_first)
                ?: missingView(root, R.id.icon_secondary_first)
            val titleSecondaryFirst = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.title_secondary_first)
                ?: missingView(root, R.id.title_secondary_first)
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            binding = FilterBinding(
                root as ConstraintLayout,
                subtitle,
                titleSecondary,
                subtitleSecondary,
                iconSecondary,
                title,
                iconSecondaryFirst,
                titleSecondaryFirst,
            )
            root
        }
        else -> {
            // Every kind other than 0 takes this mute layout branch.
            val alertBinding = AlertStateBinding.inflateFormPanel(inflater, container)
            binding = alertBinding
            alertBinding.rootView
        }
    }

    /**
     * Returns Nothing so it can sit on the right of each elvis, and the message names the missing
     * view by resource name rather than by raw id.
     */
    private fun missingView(root: View, viewId: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(viewId)}")
    }

    override fun onDestroyView() {
        when (kind) {
            0 -> {
                binding = null
                super.onDestroyView()
            }
            else -> {
                super.onDestroyView()
                binding = null
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The binding is read through nullable casts, so if it is null the listeners and choices
        // are skipped instead of failing.
        when (kind) {
            0 -> {
                super.onViewCreated(view, savedInstanceState)
                (binding as FilterBinding?)?.apply {
                    // Index 0 only dismisses; the other indexes map onto primary, secondary and
                    // tertiary as DialogClickListener decides.
                    labelText.setOnClickListener(DialogClickListener(this@ActionSheetFragment, 0))
                    secondView.setOnClickListener(DialogClickListener(this@ActionSheetFragment, 3))
                    (thirdItem as View).setOnClickListener(DialogClickListener(this@ActionSheetFragment, 4))
                    (fourthItem as View).setOnClickListener(DialogClickListener(this@ActionSheetFragment, 1))
                    lastView.setOnClickListener(DialogClickListener(this@ActionSheetFragment, 2))
                    firstView.setOnClickListener(DialogClickListener(this@ActionSheetFragment, 5))
                    detailView.setOnClickListener(DialogClickListener(this@ActionSheetFragment, 6))
                }
            }
            else -> {
                super.onViewCreated(view, savedInstanceState)
                (binding as AlertStateBinding?)?.apply {
                    alertView.setOnClickListener(MuteDialogConfirmListener(this@ActionSheetFragment, 0))
                }
                run {
                    // Each MuteDuration's itemText is resolved to a string through the root view's
                    // context in list order; if there is no binding the list stays empty.
                    val list = ArrayList<String>()
                    (secondary as ArrayList<MuteDuration>).forEach {
                        (binding as AlertStateBinding?)?.rootView?.context?.getString(it.itemText)?.let { s -> list.add(s) }
                    }

                    (binding as AlertStateBinding?)?.apply {
                        val ctx = (imageView as View).context
                        // Durations become the choices under imageView, while the scopes built
                        // next go under titleView.
                        imageView.addRadioButtons(list, ctx)
                    }
                }
                run {
                    val list = ArrayList<String>()
                    (primary as ArrayList<MuteScope>).forEach {
                        (binding as AlertStateBinding?)?.rootView?.context?.getString(it.itemText)?.let { s -> list.add(s) }
                    }

                    (binding as AlertStateBinding?)?.apply {
                        val ctx = titleView.context
                        titleView.addRadioButtons(list, ctx)
                    }
                }
                (binding as AlertStateBinding?)?.subtitleView?.setOnClickListener(MuteDialogConfirmListener(this@ActionSheetFragment, 1))
            }
        }
    }
}
