/*
 * Shows a dialog whose layout the caller can choose through the "locationLayout" argument. It
 * wires two text options to GarreVioClickListener with kinds 0 and 1, and lets a third text view
 * scroll. Whether the dialog is full width depends on the "fromExplorer" argument, which is read
 * once the view exists.
 */
package app.prompt

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.ui.base.BaseDialogFragment

class ExplorerFragment : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing argument and a value of 0 both fall back to R.layout.dialog_recording_options,
        // since 0 is never a valid layout resource id.
        return inflater.inflate(
            arguments?.getInt(
                "locationLayout"
            ).takeIf { it != null && it != 0 } ?: R.layout.dialog_recording_options,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a stored Boolean true turns fullWidth off; a missing key, false or a value of any
        // other type leaves it on.
        fullWidth = arguments?.get("fromExplorer") != true
        view.findViewById<AppCompatTextView>(R.id.option_join).setOnClickListener(GarreVioClickListener(this, 0))
        view.findViewById<AppCompatTextView>(R.id.option_cancel).setOnClickListener(GarreVioClickListener(this, 1))
        // Lets text longer than the view scroll inside it.
        view.findViewById<AppCompatTextView>(R.id.option_transaction).movementMethod = ScrollingMovementMethod()
    }
}
