package listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.changelanguage.ChangeLanguageViewModel
import cloud.fenvatia.notifyme.features.main.setting.changelanguage.notilanguage.ChangeNotificationLanguageActivity

/**
 * A pull-to-refresh listener that R8 merged under this name; [id] selects the body. 9: the notification-language
 * list reloads through the view model's action (ToggleAction, which its intents turn into a new fetch).
 */
class IndexedListener(private val id: Int, private val first: Any?, private val second: Any?) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (id) {
            else -> {
                (second as ChangeNotificationLanguageActivity).binding.refreshLayout.isRefreshing = false
                (first as ChangeLanguageViewModel).dispatchEvent()
            }
        }
    }
}
