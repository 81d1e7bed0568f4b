package helpers

import androidx.fragment.app.FragmentActivity
import api.MessageService
import app.db.settings.SettingEntity
import app.feed.click.LocalizedStrings
import app.navigation4.ActivityNavigator
import app.prompt.AgreementDialogFragment
import app.prompt.AgreementType
import navigation.Navigator

/** The home feed's fetch as the message repository asks for it: [pageSize] notifications of [scopes] from [cursor]. */
object CityRepositoryHelper {
    suspend fun fetchMessages(messageService: MessageService, pageSize: Int, cursor: Int, scopes: String) =
        messageService.getMessages(activityId = cursor, isHidden = 0, startDate = null, endDate = null, categories = null,
            priorities = null, areas = scopes, limit = pageSize)

    /**
     * The nearby service's stored [setting] (ExploreResultHandler 1): while it is off, the current screen asks for the
     * beacon agreement in a dialog tagged [tag]; accepting turns the service on through [onAccept].
     */
    fun applySetting(navigator: ActivityNavigator, resourceProvider: LocalizedStrings, tag: String, setting: SettingEntity, onAccept: (Any?) -> Any?) {
        if (setting.isEnableService) return
        navigator.navigate(Navigator { activity ->
            AgreementDialogFragment.newInstance(resourceProvider, AgreementType.BEACON_AGREEMENT, { onAccept(true) }, {})
                .show((activity as FragmentActivity).supportFragmentManager, tag)
        })
    }
}
