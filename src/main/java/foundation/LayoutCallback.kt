package foundation

import alerts.AlertDescription
import alerts.FullPageAlert
import androidx.core.content.ContextCompat
import app.selectcity.CityViewModel
import app.ui.search.UiUtils
import cloud.fenvatia.notifyme.explore.selectcity.ui.CitySelectionFragment

/**
 * After a failed city fetch (pelnolix.ActionLambda 6) the stored cities are read back: with none stored, the city page
 * shows the fetch error ([title], [message], [iconRes]) in its full-page alert; else it lists the stored ones.
 */
class LayoutCallback(
    private val fragment: CitySelectionFragment,
    private val title: String?,
    private val message: String?,
    private val iconRes: Int,
    private val viewModel: CityViewModel
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val list = value as List<*>? ?: emptyList<Any?>()
        val views = fragment.dialogFragmentBaseBinding ?: return
        if (list.isEmpty()) {
            UiUtils.show(views.headerView)
            UiUtils.hide(views.footerView)
            val icon = ContextCompat.getDrawable(fragment.resourceProvider.context, iconRes)
            views.headerView.bindState(FullPageAlert(AlertDescription(title?.ifEmpty { null }, message.orEmpty()), icon))
        } else {
            UiUtils.show(views.footerView)
            UiUtils.hide(views.headerView)
            fragment.cityAdapter.submitList(list)
        }
    }
}
