/*
 * A bottom sheet fragment that fixes its theme to the Material light bottom sheet style and builds
 * its dialog as a ThemedDialog with that same style.
 */
package app.prompt

import android.app.Dialog
import android.os.Bundle
import bottomsheet.BaseBottomSheetFragment
import bottomsheet.ThemedDialog

open class ThemedDialogFragment : BaseBottomSheetFragment() {
    override fun getTheme() = R.style.Theme_MaterialComponents_Light_BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireContext throws if this runs while the fragment is detached.
        return ThemedDialog(R.style.Theme_MaterialComponents_Light_BottomSheetDialog, requireContext())
    }
}
