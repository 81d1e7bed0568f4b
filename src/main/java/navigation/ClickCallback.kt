package navigation

import android.view.View
import androidx.activity.ComponentActivity

/** The toolbar's navigation (up) button: goes back as the back key does. */
class ClickCallback(private val activity: ComponentActivity, private val variant: Int) : View.OnClickListener {
    override fun onClick(v: View?) = activity.onBackPressedDispatcher.onBackPressed()
}
