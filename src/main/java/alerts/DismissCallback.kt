package alerts

import com.google.android.material.snackbar.BaseTransientBottomBar

/** Hands a snackbar's dismiss event (its DISMISS_EVENT_* code) to the alert's onDismiss. */
class DismissCallback(private val alert: Snackbar) : BaseTransientBottomBar.BaseCallback<com.google.android.material.snackbar.Snackbar>() {
    override fun onDismissed(transientBottomBar: com.google.android.material.snackbar.Snackbar?, event: Int) {
        alert.onDismiss(event)
    }
}
