/*
 * Shows a non-cancelable agreement dialog whose texts come from resourceProvider and whose two
 * buttons report the user's choice through onAccept or onDecline. The view binding is held only
 * between onCreateView and onDestroyView. onViewCreated fills the texts and attaches a
 * DialogButtonClickListener to each button, which calls the matching callback and then dismisses
 * the dialog. Only AgreementType.BEACON_AGREEMENT fills anything; any other type leaves the
 * inflated layout untouched and without click handlers.
 */
package app.prompt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.feed.click.LocalizedStrings
import app.ui.base.BaseDialogFragment
import app.ui.binding.DialogAgreementBinding as ListPageBinding
import cloud.fenvatia.notifyme.R

class AgreementDialogFragment(
    val resourceProvider: LocalizedStrings,
    val type: AgreementType,
    val onAccept: () -> Unit,
    val onDecline: () -> Unit
) : BaseDialogFragment() {
    companion object {
        fun newInstance(resourceProvider: LocalizedStrings, type: AgreementType, onAccept: () -> Unit, onDecline: () -> Unit) =
            AgreementDialogFragment(resourceProvider, type, onAccept, onDecline)
    }

    /**
     * Null outside the view's lifetime, so every access below goes through a safe call.
     */
    var binding: ListPageBinding? = null

    /**
     * BaseDialogFragment reads this when the dialog is built, so back presses and outside taps
     * cannot close it; only the two buttons do.
     */
    override val cancelable = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ListPageBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep the destroyed view hierarchy reachable.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding
        when (type) {
            AgreementType.BEACON_AGREEMENT -> {
                b?.footerView?.text = resourceProvider.getString(
                    R.string.dialog_beacon_agreement_message
                )
                // headerView acts as the accept button: index 0 makes the listener call onAccept.
                b?.headerView?.apply {
                    text = resourceProvider.getString(R.string.action_accept)
                    setOnClickListener(DialogButtonClickListener(this@AgreementDialogFragment, 0))
                }
                // contentView acts as the decline button: any index other than 0 makes the
                // listener call onDecline.
                b?.contentView?.apply {
                    text = resourceProvider.getString(R.string.action_decline)
                    setOnClickListener(DialogButtonClickListener(this@AgreementDialogFragment, 1))
                }
            }
            else -> {}
        }
    }
}
