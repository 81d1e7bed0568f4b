package app.main

import androidx.lifecycle.T_2
import alerts.ErrorViewStateMapper
import androidx.lifecycle.MutableLiveData
import app.beacon.DaoRegistry
import app.db.settings.SettingDao
import app.feed.VoucherDaos
import app.feed.mapper.BeaconNotificationCounter
import app.features.vouchers.DelegatingCallback
import app.forecast.ExploreCityRepository
import app.language2.LanguageSaver
import app.location.ExploreCityDao
import app.messaging.socket.ConversationEvent
import auth.AuthStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import notify.remote.BeaconApi
import androidx.lifecycle.viewModelScope
import app.core.BaseViewModel
import app.message.UnreadMessageDaoImpl
import app.messaging.socket.MessageSocketManager
import app.profile.ProfileRepository
import app.version.VersionsRepository
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.addTo
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import app.beacon.BeaconLog
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel(
    val errorViewMapper: ErrorViewStateMapper,
    val socketInteractor: MessageSocketManager,
    val authStore: AuthStore,
    val unreadMessageDao: UnreadMessageDaoImpl,
    val voucherStatusDao: VoucherDaos,
    val beaconLogDao: DaoRegistry,
    val beaconRemoteService: BeaconApi,
    val settingDao: SettingDao,
    val exploreCityDao: ExploreCityDao,
    val profileRepository: ProfileRepository,
    val beaconNotificationInteractor: BeaconNotificationCounter,
    val preferredChannelRepository: PreferenceChannelRepository,
    val settingsRepository: SettingsRepository,
    val getNotificationLanguage: LanguageSaver,
    val cityRepositoryImpl: ExploreCityRepository,
    val versionsRepository: VersionsRepository
) : BaseViewModel() {

    val loadingState = T_2<Any?>()
    val errorState = T_2<Any?>()
    val unreadCount = T_2<Any?>()
    val voucherState = T_2<Any?>()
    val cityState = T_2<Any?>()

    // What the main screen observes: the unread chat messages (tab badge), the bottom navigation's
    // visibility, the appbar's reset and title, the chat socket's state and the place whose beacon was enabled
    val unreadMessageCount = MutableLiveData<Int>()
    val bottomNavVisible = MutableLiveData<Boolean>()
    val appbarReset = MutableLiveData<Unit>()
    val appbarTitle = MutableLiveData<String>()
    val socketStatus = MutableLiveData<ConversationEvent>()
    val beaconEnabledPlace = MutableLiveData<String>()

    // The screen's one-off events: true opens the welcome popup of a newly registered user
    private val uiEventFlow = MutableStateFlow<Boolean?>(null)

    fun uiEvents(): StateFlow<Boolean?> = uiEventFlow

    fun fromRegister() {
        uiEventFlow.value = true
    }

    fun refresh() {
        viewModelScope.launch { RefreshStateCoroutine(this@MainViewModel).run() }
    }

    fun onSocketStatusChanged(status: ConversationEvent) = socketStatus.setValue(status)

    fun showBeaconEnabled(placeName: String) = beaconEnabledPlace.setValue(placeName)

    // The places with new beacon notifications (StatusCollector)
    val newBeaconCount = MutableLiveData<Int>()

    suspend fun refreshPreferredChannelSignal() = PreferredChannelSyncJob(this).run()

    // A new access token: the chat socket reconnects with it unless it already uses it
    fun updateAccessToken(token: String) {
        if (!socketInteractor.isTokenCurrent()) socketInteractor.reconnect()
    }

    fun raiseError(error: Throwable) = errorState.postValue(errorViewMapper.throwableToViewState(error))

    // The beacon visits logged while location collection is allowed go to the backend when the screen shows,
    // one upload at a time (ViewModelMappingLambda 3-5 are its steps); a failed upload waits for the next one
    private var beaconSync: Disposable? = null

    @Suppress("UNCHECKED_CAST")
    fun launchBeaconSyncIfEmpty(visible: Boolean) {
        if (!visible || beaconSync?.isDisposed == false) return
        beaconSync = settingDao.getSettings()
            .flatMap { ViewModelMappingLambda(this, 3)(it) as Single<Int> }
            .flatMap { ViewModelMappingLambda(this, 4)(it) as Single<List<BeaconLog>> }
            .map(::mapLogListToApiRequest)
            .flatMapCompletable { ViewModelMappingLambda(this, 5)(it) as Completable }
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
            .addTo(disposables())
    }

    init {
        viewModelScope.launch {
            ProfileSyncJob(this@MainViewModel).run()
        }
        val callback = DelegatingCallback(authStore, 4)
        val accessTokenObservable = Flowable
            .create(callback, BackpressureStrategy.LATEST)
            .observeOn(Schedulers.io())
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .subscribe(::updateAccessToken, ::raiseError).addTo(disposables())

        val userIdRef = Ref.IntRef()
        viewModelScope.launch {
            UserIdLoader(this@MainViewModel, userIdRef).run()
        }

        if (userIdRef.element != 0) {
            val unreadUserIdRef = Ref.IntRef()
            viewModelScope.launch {
                UserIdLoader(this@MainViewModel, unreadUserIdRef).run()
            }
            unreadMessageDao.observeUnreadCount(unreadUserIdRef.element.toString())
                .observeOn(Schedulers.io())
                .doOnSubscribe {
                    loadingState.value = true
                }
                .distinctUntilChanged().doOnNext {
                    errorState.value = null
                }
                .doOnError(::raiseError)
                .subscribe({ unreadMessageCount.postValue(it) }, {})
                .addTo(disposables())
        }
        
        viewModelScope.launch(Dispatchers.IO) {
            ProfileState(this@MainViewModel).run()
        }
        
        viewModelScope.launch {
            ProfileFetcher(this@MainViewModel).run()
        }
        
        viewModelScope.launch {
            StatusCollector(this@MainViewModel).run()
        }
        
        viewModelScope.launch {
            ResultHandlingCoroutine(this@MainViewModel).run()
        }
    }

}
