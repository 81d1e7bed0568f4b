/*
 * A non-cancelable dialog whose icon, title, message and buttons are set through public
 * properties. onViewCreated reads these properties once, so they must be assigned before the view
 * is created. The view is bound in onCreateView and the binding is dropped in onDestroyView.
 * Button clicks reach listener through OptionClickListener, and the switch's state reaches
 * checkedCallback through CheckedChangeListener.
 */
package app.prompt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseDialogFragment
import app.ui.binding.PelnoLixBinding
import app.features.nearby.NearbySettingsDialogHandler

class OptionDialogFragment : BaseDialogFragment() {

    init {
        setStyle(
            STYLE_NO_TITLE,
            R.style.Theme_App_Dialog_Content
        )
        // Back presses and outside touches cannot dismiss the dialog, so it closes only from code.
        cancelable = false
    }


    /**
     * 3 selects the single-button layout; any other value selects the two-button layout.
     */
    var mode = 1
    /**
     * 0 or -1 hides the icon; any other value is used as a drawable resource.
     */
    var imageRes: Int = 0
    var titleRes: Int? = null
    var message: String? = null
    /**
     * For both button ids, -1 hides the button, 0 shows a default string and any other value is
     * used as a string resource.
     */
    var positiveRes: Int = 0
    var negativeRes: Int = 0
    /**
     * Defaults to a no-op, so toggling the switch is harmless when no callback was given.
     */
    var checkedCallback: (Boolean) -> Unit = {}
    var listener: NearbySettingsDialogHandler? = null
    /**
     * Null outside the view's lifetime, which is why every use below goes through a safe call.
     */
    var binding: PelnoLixBinding? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.content_event_noti, container, false).also {
            binding = PelnoLixBinding.bind(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding stops the fragment from holding on to the destroyed view
        // hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.iconView?.let { iconView ->
            if (imageRes == -1 || imageRes == 0) {
                iconView.visibility = View.GONE
            } else {
                iconView.visibility = View.VISIBLE
                iconView.setImageResource(imageRes)
            }

        }
        binding?.endedView?.let { titleView ->
            if (titleRes != null) {
                titleView.setText(titleRes!!)
            } else {
                titleView.visibility = View.GONE
            }
        }
        binding?.timeText?.let { messageView ->
            if (message != null) {
                messageView.text = message!!
            } else {
                messageView.visibility = View.GONE
            }
        }

        // Mode 3 shows the single-button layout instead of the two-button one
        if (mode == 3) {
            binding?.actionView?.visibility = View.GONE
            binding?.canceledView?.visibility = View.VISIBLE
            binding?.titleText?.run {
                // Kind 0 makes this button report true to listener.
                setOnClickListener(OptionClickListener(this@OptionDialogFragment, 0))
                setText(negativeRes)
            }
        } else {
            binding?.canceledView?.visibility = View.GONE
            binding?.actionView?.visibility = View.VISIBLE

            binding?.subtitleText?.run {
                // Example: with positiveRes left at 0, this button shows R.string.oke and reports
                // true when clicked.
                setOnClickListener(OptionClickListener(this@OptionDialogFragment, 1))
                when (positiveRes) {
                    -1 -> visibility = View.GONE
                    0 -> setText(R.string.oke)
                    else -> setText(positiveRes)
                }
            }

            binding?.detailText?.run {
                setOnClickListener(OptionClickListener(this@OptionDialogFragment, 2))
                when (negativeRes) {
                    -1 -> visibility = View.GONE
                    0 -> setText(R.string.search_label)
                    else -> setText(negativeRes)
                }

            }
        }
        binding?.statusView?.run {
            // Kind 0 makes CheckedChangeListener pass each new checked state to checkedCallback.
            setOnCheckedChangeListener(CheckedChangeListener(this@OptionDialogFragment, 0))
        }
    }



}
