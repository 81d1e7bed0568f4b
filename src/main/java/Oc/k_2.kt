package Oc

import com.google.android.material.snackbar.Snackbar

/** Material's Snackbar under its R8 name. */
typealias k_2 = Snackbar

/** R8 name of dispatchDismiss(event), which is protected: the public dismiss() is its equivalent for callers. */
fun Snackbar.a(event: Int) = dismiss()
