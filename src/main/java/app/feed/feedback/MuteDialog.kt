/*
 * Shows a dialog with two radio groups for one feed, one labelled from the duration list and one
 * from the scope list. The secondary constructor must fill the fields before the dialog is shown.
 * onViewCreated resolves each item's string resource into a label, hands each label list to
 * MediaBinder with its radio group, and then attaches MuteDialogClickListener instances that
 * receive the dialog itself. The binding exists only between onCreateView and onDestroyView.
 */
package app.feed.feedback

import app.feed.mapper.MuteDuration
import app.feed.mapper.MuteScope
import app.feed.ui2.FeedActionLambda
import app.prompt.ThemedDialogFragment
import app.ui.binding.AlertStateBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import cloud.fenvatia.database.feed.model.Feed
import app.ui.options.MediaBinder

/**
 * The empty primary constructor lets the system re-create the fragment; only the secondary
 * constructor fills the lateinit fields.
 */
class MuteDialog() : ThemedDialogFragment() {
    lateinit var muteVariantsList: ArrayList<MuteDuration>
    lateinit var muteVariantsTypeList: ArrayList<MuteScope>
    lateinit var feed: Feed
    lateinit var onMuteClick: FeedActionLambda

    constructor(muteVariantsList: ArrayList<MuteDuration>, muteVariantsTypeList: ArrayList<MuteScope>, feed: Feed, onMuteClick: FeedActionLambda) : this() {
        this.muteVariantsList = muteVariantsList
        this.muteVariantsTypeList = muteVariantsTypeList
        this.feed = feed
        this.onMuteClick = onMuteClick
    }

    /**
     * Non-null only while the view exists; every use goes through ?. so calls made after the view
     * is gone do nothing.
     */
    var binding: AlertStateBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AlertStateBinding.inflateFormPanel(inflater, container)
        return binding?.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view, and keeping the binding would hold
        // the destroyed view tree.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Made again by the system after a rotation or a process restore, without its feed and mute action: close it
        if (!this::feed.isInitialized) return dismiss()
        // Action 0 applies the selection, any other action closes the dialog
        binding?.alertView?.setOnClickListener(MuteDialogClickListener(this, 1))
        // One label per entry, built in list order; an empty list gives an empty label list.
        val durationVariants = arrayListOf<String>()
        for (variant in muteVariantsList) {
            durationVariants.add(requireContext().getString(variant.itemText))
        }
        binding?.let { binding ->
            MediaBinder.setOptions(binding.imageView as RadioGroup, durationVariants, requireContext())
        }

        val typeVariants = arrayListOf<String>()
        for (variant in muteVariantsTypeList) {
            typeVariants.add(requireContext().getString(variant.itemText))
        }
        binding?.let { binding ->
            MediaBinder.setOptions(binding.titleView as RadioGroup, typeVariants, requireContext())
        }
        // Attached only after both groups have been filled.
        binding?.subtitleView?.setOnClickListener(MuteDialogClickListener(this, 0))
    }

}
