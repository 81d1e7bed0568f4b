package bottomsheet

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Stands for Material's com.google.android.material.bottomsheet.BottomSheetDialog, built with the theme first. */
fun ThemedDialog(theme: Int, context: Context): BottomSheetDialog = BottomSheetDialog(context, theme)
