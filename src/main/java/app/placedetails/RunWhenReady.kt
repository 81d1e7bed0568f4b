package app.placedetails

import androidx.lifecycle.ViewModel
import app.ui.base2.BindingViewModelFragment
import app.ui.base2.ViewModelFragment

// The place details screens' name for whenViewModelReady: the action runs once the screen's view model is set.
fun <VM : ViewModel> BindingViewModelFragment<*, VM>.runWhenReady(func: (VM) -> Any?) = whenViewModelReady(func)

fun <VM : ViewModel> ViewModelFragment<VM>.runWhenReady(func: (VM) -> Any?) = whenViewModelReady(func)
