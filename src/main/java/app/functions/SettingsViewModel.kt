/*
 * Drives the settings screen: bindIntents builds the row list, attaches a click handler to each
 * row and folds SettingAction events from the dispatcher into SettingViewState, which is posted to
 * stateLiveData. It also watches the nearby service, posting its readiness to isNearbyReady and
 * turning each enabled or disabled report into a message action dispatched through the same
 * dispatcher. The LiveData fields are what the screen observes, and nothing reaches stateLiveData
 * or isNearbyReady until bindIntents has run. Log-out and account deletion go through
 * deleteAccount, which runs ObserveSettingsLambda on viewModelScope.
 */
package app.functions

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.auth.AuthStore
import app.auth2.LogoutRepository
import app.auth2.addToComposite
import app.dispatcher.ActionDispatcher
import app.feed.click.LocalizedStrings
import app.featureflag.FeatureFlagManager
import app.main.SettingsItemClickListener as SettingItemClickListener
import app.main.SettingType
import garrevio.GarreVioInteractor
import garrevio.NearbyLocalState
import app.presenter.BasePresenter
import app.profile.ProfileRepository
import app.rx.subscribeSafely
import app.util.idOf
import app.language.ChangeLanguageViewState
import app.feed3.ThrowableReporter as Reporter
import googlecredential.Analytics
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.AppLocales
import kotlinx.coroutines.launch

class SettingsViewModel
    (
    private val context: Context,
    private val settingViewMapper: SettingResourceHolder,
    private val garreVioInteractor: GarreVioInteractor,
    private val actionDispatcher: ActionDispatcher,
    private val resourceProvider: LocalizedStrings,
    val authStore: AuthStore,
    val profileRepository: ProfileRepository,
    val logoutRepository: LogoutRepository,
    private val featureFlagManager: FeatureFlagManager,
    val credentialService: Analytics
    ) : BasePresenter() {

    val stateLiveData = MutableLiveData<SettingViewState>()
    val eventLiveData = MutableLiveData<SettingEvent>()
    val dialogLiveData = MutableLiveData<ChangeLanguageViewState>()
    val isNearbyReady = MutableLiveData<Boolean>()
    val toastLiveData = MutableLiveData<String>()
    val messageLiveData = MutableLiveData<String>()
    // The settings screen's one-shot events: log out stops the socket service first, change language opens the chooser
    val stopServiceEvent = MutableLiveData<app.core.ResultWrapper<Unit>>()
    val changeLanguageEvent = MutableLiveData<app.core.ResultWrapper<Boolean>>()
    // Whether the account signed in through a social provider, set by the delete-account row (SettingClickHandler 0)
    val authEvent = MutableLiveData<Boolean>()
    // The nearby service's local switch (SettingViewModelHandler 2)
    val localState = MutableLiveData<garrevio.NearbyLocalState?>()

    // The installed version shown on the version row (SettingViewModelHandler 1)
    fun doUpdateVersionName(versionName: String) {
        // Uses setValue, so this must be called on the main thread, and it replaces the value
        // seeded in bindIntents.
        messageLiveData.value = versionName
    }

    override fun bindIntents() {
        // Seeds the version row's text before any real name arrives through doUpdateVersionName.
        messageLiveData.value = "5.149.0"
        val settingItems = createSettingItems()
        // Builds a second item list to produce one action per item, in the same order as
        // settingItems.
        val actions = createSettingItems().map { item: SettingItem ->
            when (item.index) {
                // Log out, change language and delete account get a SettingClickHandler with codes
                // 1, 2 and 0. Every other index gets a SettingItemClickListener with that index
                // and the context.
                SettingType.LogOut.idOf() -> SettingClickHandler(this, 1)
                SettingType.ChangeLanguage.idOf() -> SettingClickHandler(this, 2)
                SettingType.DeleteAccount.idOf() -> SettingClickHandler(this, 0)
                else -> SettingItemClickListener(item.index, context)
            }
        }
        val views = settingViewMapper.map(settingItems, actions)
        val headerTitle = settingViewMapper.headerTitle()
        // The starting state has no alert.
        val defaultState = SettingViewState(headerTitle, views, null)
        // scan emits defaultState first, so the screen gets the rows as soon as it subscribes.
        // Each later action produces the next state from the previous one.
        actionDispatcher.onActionSubscribe<SettingAction>()
            .scan(defaultState, { state: SettingViewState, action: SettingAction -> state.reduce(action) })
            .subscribeToState().addToComposite(disposables())

        // Only readiness is kept from each tracking state. Subscription errors are handled by
        // subscribeSafely.
        garreVioInteractor.observeTrackingState()
            .map { it.isReady }
            .doOnNext(isNearbyReady::postValue)
            .subscribeSafely()
            .addToComposite(disposables())

        // Each report is cast to NearbyLocalState, and isEnable picks the success or failure
        // message. Errors go to the reporter.
        garreVioInteractor.observeServiceEnabled()
            .subscribe ({ success ->
                this.dispatchNotificationEvent(
                    if ((success as NearbyLocalState).isEnable) R.string.FMT_NOTIFICATION_SUCCESS_SERVICE else R.string.FMT_NOTIFICATION_FAILED_SERVICE
                )
            }, { Reporter.REPORTER(it)})
            .addToComposite(disposables())
    }

    // The change-language row's status: the language the app shows (SettingFragmentHandler 5)
    fun loadSettingStatus(): androidx.lifecycle.LiveData<SettingStatus> =
        MutableLiveData(SettingStatus(SettingType.ChangeLanguage.idOf(), null, AppLocales.getLocale(context).let { it.getDisplayLanguage(it) }))

    // Logs out (ObserveSettingsLambda) once the screen stopped the socket service; true when the session is cleared
    fun deleteAccount(context: Context?): androidx.lifecycle.LiveData<Boolean> {
        // Returned empty and filled only when a clearSession result is collected. A cancelled
        // viewModelScope leaves it unset.
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch { ObserveSettingsLambda(this@SettingsViewModel, context, result).invoke(this) }
        return result
    }

    // The folded settings state goes to the screen
    private fun io.reactivex.Flowable<SettingViewState>.subscribeToState() = subscribe(stateLiveData::postValue, Reporter.REPORTER)

    // Resolves the text and attaches it to the nearby-notifications row. It is then dispatched
    // through the dispatcher that bindIntents subscribes to.
    fun dispatchNotificationEvent(msgId: Int) {
        val message = resourceProvider.getString(msgId)
        val event =
            ShowMessageAction(ShowMessage(SettingType.NearbyNotifications.idOf(),null, message))
        actionDispatcher.dispatch(event)
    }

    // Passkey appears only when its flag is on, and change password only for non-guests. The
    // remaining rows are always added, in a fixed order. For example, a guest with the flag off
    // gets 7 entries, while a signed-in user with the flag on gets 9.
    fun createSettingItems(): ArrayList<SettingItem> {
        val settings = ArrayList<SettingItem>()
        if (featureFlagManager.enablePasskey()){
        settings.add(SettingItem(R.string.PASSKEY_SETTINGS_SECTION_TITLE,R.color.duTextHelp, R.drawable.ic_swipe_back, SettingType.Passkey.idOf()))
        }
        // Guest status is read once here, so later sign-in changes don't rebuild the list.
        if (!authStore.state.value.isGuest) {
            settings.add(SettingItem(R.string.FMT_LABEL_CHANGE_PASSWORD, R.color.duTextHelp,R.drawable.ic_mappin, SettingType.ChangePassword.idOf()))
        }

        settings.add(SettingItem(R.string.FMT_CHANGE_LANGUAGE_TITLE,R.color.duTextHelp,R.drawable.ic_like,SettingType.ChangeLanguage.idOf()))

        settings.add(SettingItem(R.string.FMT_NEARBY_NOTIFICATIONS,R.color.duTextHelp,R.drawable.tick,SettingType.NearbyNotifications.idOf()))
        settings.add(SettingItem(R.string.Read_User_POLICY,R.color.duTextHelp,R.drawable.ic_iron_chapeau,SettingType.Policy.idOf()))
        settings.add(SettingItem(R.string.LogOUT,R.color.duTextHelp,R.drawable.ic_tplus,SettingType.LogOut.idOf()))
        // The version row is built not clickable.
        settings.add(SettingItem(R.string.FMT_VERSION,R.color.duTextHelp,R.drawable.ic_up_arrow,SettingType.Version.idOf(), isClickable = false))
        // Untitled spacer entry placed right before the delete-account item
        settings.add(SettingItem(-1,-1,-1,SettingType.DeleteAccount.idOf() - 1))
        // Delete account uses red text and -1 for its icon, as the spacer does.
        settings.add(SettingItem(R.string.FMT_DELETE_ACCOUNT,R.color.duRed, -1,SettingType.DeleteAccount.idOf()))
        return settings
    }

    }
