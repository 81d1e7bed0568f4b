/*
 * Applies view-model outputs to ChangeNotificationLanguageActivity, choosing a branch by id. Id 0
 * submits a view state's items to the language adapter. Id 1 switches between the progress bar and
 * the list by a loading flag. Any other id shows a snackbar with the default error message. All
 * branches cast the untyped input to the type that branch expects.
 */
package app.ui.changelanguage

import app.core.ResultWrapper
import app.recycler.AdapterItem
import app.ui.search.UiUtils
import alerts.AlertDescription
import alerts.SnackbarAlert
import alerts.SnackbarHub
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.main.setting.changelanguage.notilanguage.ChangeNotificationLanguageActivity

class ChangeLanguageUiUpdater(private val activity: ChangeNotificationLanguageActivity,
                              private val id: Int) : (Any?) -> Unit {
    override fun invoke(wrapper: Any?) {
        when(id) {
            0 -> {
                // A null state is ignored, so the adapter keeps its current items.
                wrapper?.let {
                    wrapper as ChangeNotificationLanguageViewState
                    activity.changeNotificationLanguageAdapter.submitItems(wrapper.contentItemViews as List<AdapterItem>)
                }
            }

            1 -> {
                val isLoading: Boolean = wrapper as Boolean
                // The alert view is hidden when loading starts, and the not-loading branch does
                // not show it again.
                if(isLoading) {
                    UiUtils.hide(activity.getBinding().alertChangeNotiLanguage)
                    UiUtils.show(activity.getBinding().pbChangeLanguage)
                    UiUtils.hide(activity.getBinding().rvChangeLanguage)
                }
                else {
                    UiUtils.hide(activity.getBinding().pbChangeLanguage)
                    UiUtils.show(activity.getBinding().rvChangeLanguage)
                }
            }

            else -> {
                val resourceWrapper: ResultWrapper<Any> = wrapper as ResultWrapper<Any>
                // With a null value nothing is shown; otherwise errorShown is set on the activity
                // before the snackbar is rendered.
                if(resourceWrapper.value as Boolean? != null) {
                    activity.errorShown = true
                    val alertDescription = AlertDescription(null, activity.resourceProvider.getString(R.string.label_default_error_message))
                    SnackbarHub.renderOnActivity(activity, SnackbarAlert(alertDescription))
                }
            }
        }
    }
}
