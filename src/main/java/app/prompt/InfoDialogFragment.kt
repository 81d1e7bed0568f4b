/*
 * Shows a configurable info dialog with an optional title, two text lines and up to two buttons,
 * and reports button clicks to an InfoDialogListener. Callers set the public fields before the
 * view is created. onViewCreated reads them once to fill the layout, so later changes do not alter
 * a dialog already shown. Clicks go through InfoDialogButtonListener, which passes false for the
 * primary button and true for the secondary one. Neither this fragment nor that listener dismisses
 * the dialog.
 */
package app.prompt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.base.BaseDialogFragment
import app.ui.binding.DialogInfoBinding
import cloud.fenvatia.notifyme.R

class InfoDialogFragment : BaseDialogFragment() {
    /**
     * Set from the hosting context in onAttach when that context implements InfoDialogListener;
     * otherwise it keeps whatever was assigned directly. While it is null, button clicks do
     * nothing.
     */
    var listener: InfoDialogListener? = null
    /**
     * Only the value 2 changes anything: it colours the secondary button darkOrange instead of
     * indigo.
     */
    var variant = 1
    var primaryText: Any? = null // may be a string res ID or string
    var secondaryText: Any? = null // may be a string res ID or string
    // -1 hides the button, 0 uses the default text
    var primaryButtonTextRes: Int = 0
    var secondaryButtonTextRes: Int = 0
    var binding: DialogInfoBinding? = null

    /**
     * BaseDialogFragment reads this once in onCreateDialog, so canCancel must be set before the
     * dialog is created.
     */
    override val cancelable get() = canCancel
    /** Whether a tap outside or back closes the dialog (the `cancelable` its base reads; that name's setter is DialogFragment's). */
    var canCancel = false
    /** The dialog's title (a string resource), 0 for none. */
    var titleRes: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is InfoDialogListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogInfoBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = binding
        if (viewBinding != null) {
            // Hidden first, so the title stays absent unless titleRes is set.
            viewBinding.headerView.visibility = View.GONE
        }
        // The title appears only when headerView really is a TextView; otherwise it stays hidden
        // even with titleRes set.
        if (titleRes != 0) (viewBinding?.headerView as? android.widget.TextView)?.apply { visibility = View.VISIBLE; setText(titleRes) }
        if (viewBinding != null) {
            viewBinding.tag.apply {
                // An Int is treated as a string resource and a String as literal text; null or any
                // other type hides the line, so a Long such as 42L hides it too.
                when (val value = primaryText) {
                    is Int -> setText(value)
                    is String -> text = value
                    else -> visibility = View.GONE
                }
            }
        }
        if (viewBinding != null) {
            viewBinding.footerView.apply {
                when (val value = secondaryText) {
                    is Int -> setText(value)
                    is String -> text = value
                    else -> visibility = View.GONE
                }
            }
        }
        if (viewBinding != null) {
            viewBinding.contentView.apply {
                // contentView is the primary button, reported as false; its listener is attached
                // even when the button ends up hidden.
                setOnClickListener(InfoDialogButtonListener(this@InfoDialogFragment, 0))
                when (primaryButtonTextRes) {
                    -1 -> visibility = View.GONE
                    0 -> setText(R.string.ok)
                    else -> setText(primaryButtonTextRes)
                }
            }
        }
        if (viewBinding != null) {
            viewBinding.actionView.apply {
                // actionView is the secondary button, reported as true.
                setOnClickListener(InfoDialogButtonListener(this@InfoDialogFragment, 1))
                when (secondaryButtonTextRes) {
                    -1 -> visibility = View.GONE
                    0 -> setText(R.string.cancel)
                    else -> setText(secondaryButtonTextRes)
                }
            }
        }
        // Any variant other than 2, including the default 1, gets indigo; the colour is set even
        // when the button is hidden.
        if (variant == 2) {
            viewBinding?.actionView?.setTextColor(
              ContextCompat.getColor(requireContext(), R.color.darkOrange))
        } else {
            viewBinding?.actionView?.setTextColor(
              ContextCompat.getColor(requireContext(), R.color.indigo))
        }
    }
}
