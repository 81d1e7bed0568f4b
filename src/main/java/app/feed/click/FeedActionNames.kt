package app.feed.click

import android.app.Activity
import androidx.lifecycle.ViewModel
import app.ui.base2.BindingViewModelFragment
import cloud.fenvatia.notifyme.placedetails.pandemic.form.FormActivity

// The screens' members under the names FeedActionClickListener calls them by.

/** Runs [action] on the screen's view model once it is there (BindingViewModelFragment.runAction). */
fun <VM : ViewModel> BindingViewModelFragment<*, VM>.launchAction(action: (VM) -> Any?) = runAction(action)

/** RESULT_OK when today's daily form was already filled in (the form was opened to update it), so "no" only closes it. */
val FormActivity.resultCode: Int get() = if (update == true) Activity.RESULT_OK else Activity.RESULT_CANCELED
