package bottomsheet

/** Stands for Material's com.google.android.material.bottomsheet.BottomSheetDialogFragment. */
typealias BaseBottomSheetFragment = com.google.android.material.bottomsheet.BottomSheetDialogFragment
