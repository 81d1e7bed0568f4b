package app.prompt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.feed.click.LocalizedStrings
import app.ui.base.BaseDialogFragment
import app.ui.binding.ListPageBinding
import cloud.fenvatia.notifyme.R
import garrevio.NearbyToggleLambda

class AgreementDialogFragment(
    val resourceProvider: LocalizedStrings,
    val type: AgreementType,
    val onAccept: NearbyToggleLambda,
    val onDecline: NearbyToggleLambda
) : BaseDialogFragment() {
    var binding: ListPageBinding? = null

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
                b?.headerView?.apply {
                    text = resourceProvider.getString(R.string.action_accept)
                    setOnClickListener(DialogButtonClickListener(this@AgreementDialogFragment, 0))
                }
                b?.contentView?.apply {
                    text = resourceProvider.getString(R.string.action_decline)
                    setOnClickListener(DialogButtonClickListener(this@AgreementDialogFragment, 1))
                }
            }
            else -> {}
        }
    }
}
