// Stands for com.google.android.material.snackbar.Snackbar's static make under the name the custom snackbar calls.
package snackbars

import android.view.View
import com.google.android.material.snackbar.Snackbar

object BarFactory {
    @JvmStatic
    fun make(view: View, text: CharSequence, duration: Int): Snackbar = Snackbar.make(view, text, duration)
}
