package app.ui.base2

import androidx.lifecycle.ViewModel

/**
 * A screen with a view model (the activity and fragment bases): names the class of the view model
 * that its base gets from the view model factory.
 */
interface AudioCallback {
    fun getViewModelClass(): Class<out ViewModel>
}
