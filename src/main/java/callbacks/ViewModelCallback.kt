package callbacks

import app.core.ResultWrapper
import app.ui.changelanguage.ChangeLanguageViewModel
import app.ui.search.UiUtils
import cloud.fenvatia.notifyme.features.main.setting.changelanguage.notilanguage.ChangeNotificationLanguageActivity

/**
 * A screen's observer of its view model's events that R8 merged under this name; [id] selects the body.
 * 11: the notification-language screen shows a failed load as a full-page alert whose retry loads the list again.
 */
class ViewModelCallback(private val id: Int, private val first: Any?, private val second: Any?) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (id) {
            else -> {
                val error = (event as ResultWrapper<*>).getContentIfNotHandled() as? Throwable ?: return
                val activity = first as ChangeNotificationLanguageActivity
                val viewModel = second as ChangeLanguageViewModel
                activity.binding.refreshLayout.isRefreshing = false
                UiUtils.hide(activity.binding.pbChangeLanguage)
                UiUtils.hide(activity.binding.rvChangeLanguage)
                UiUtils.show(activity.binding.alertChangeNotiLanguage)
                activity.alertErrorMapper.showError(error, activity.binding.alertChangeNotiLanguage, { viewModel.dispatchEvent() }, null)
            }
        }
    }
}
