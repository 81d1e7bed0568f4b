package app.home

import app.common.SnackViewModel
import app.functions.GetSettingStatus
import app.functions.MultiLambda
import app.functions.SettingStatus
import app.functions.SettingViewState
import app.functions.SettingsViewModel
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity

/**
 * One-argument callbacks of several screens; [id] selects which one runs.
 * 6: a lazy list's content type per item index ([first] is the caller's contentType, [second] the items);
 * 25: a loaded setting status ([first] the settings view model) goes into the settings list;
 * 29: after subscribing to a place that asks for it, the place page says "Following <name>" ([second] the name).
 */
class MultiActionLambda(val id: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (id) {
            6 -> (first as (Any?) -> Any?).invoke((second as List<*>)[(p1 as Number).toInt()])
            25 -> {
                val viewModel = first as SettingsViewModel
                val state = viewModel.stateLiveData.value
                if (p1 is SettingStatus && state != null) {
                    viewModel.stateLiveData.value = MultiLambda(null, 0).invoke(state, GetSettingStatus(p1)) as SettingViewState
                }
                Unit
            }
            else -> {
                val activity = first as PlaceDetailsActivity
                dialogs.showSnack(activity, SnackViewModel(activity.getString(R.string.msg_following, second as String?), "", false))
                Unit
            }
        }
    }
}
