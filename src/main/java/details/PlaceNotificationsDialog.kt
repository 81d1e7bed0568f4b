/*
 * Tells the user that a place has unseen notifications and opens that place's details from the
 * dialog's button. show packs the place id and name into the fragment's arguments, and
 * onCreateDialog reads them back, so the dialog can rebuild the same text when the fragment is
 * recreated.
 */
package details

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.base.navigation.to.PlaceDetails

// Tells that the place has unseen notifications and offers to open the place (as the main screen's unseen dialog does)
class PlaceNotificationsDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws if the fragment was created without show, and getInt gives 0
        // when the id is missing.
        val placeId = requireArguments().getInt(PLACE_ID)
        val placeName = requireArguments().getString(PLACE_NAME)
        val view = layoutInflater.inflate(R.layout.dialog_notification, null)
        view.findViewById<AppCompatTextView>(R.id.sub_header).text =
            getString(R.string.dialog_message_navigate_to_unseen_notifications, placeName)
        // Only the optn2 button is wired up, and the builder adds no buttons of its own.
        view.findViewById<AppCompatButton>(R.id.optn2).setOnClickListener {
            dismiss()
            PlaceDetails(placeId, placeName, false, true).navigate(requireActivity())
        }
        return AlertDialog.Builder(requireContext()).setView(view).create()
    }

    companion object {
        private const val PLACE_ID = "placeId"
        private const val PLACE_NAME = "placeName"
        const val TAG = "PlaceNotificationsDialog"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, placeId: Int, placeName: String?) =
            PlaceNotificationsDialog().apply { arguments = bundleOf(PLACE_ID to placeId, PLACE_NAME to placeName) }
                .show(fragmentManager, TAG)
    }
}
