package app.membership

import androidx.lifecycle.MutableLiveData
import apimapper.JsonConverter
import app.cards.MembershipCardItem
import app.core.BaseViewModel
import app.feed.click.LocalizedStrings
import app.membership2.MembershipCardEntity
import app.membership2.MembershipDaos
import app.membership2.MembershipStatus
import app.profile.ProfileRepository
import disposableutil.addTo
import disposableutil.disposable
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import notify.remote.MembershipCardApi
import rxutil.subscribeSmartly
import timber.log.Timber
import viewmapper.CacheAlgorithmMapper

class MembershipCardViewModel(
    membershipService: MembershipCardApi,
    val membershipDao: MembershipDaos,
    val resourceProvider: LocalizedStrings,
    val membershipApiMapper: JsonConverter,
    membershipViewMapper: CacheAlgorithmMapper,
    val profileRepository: ProfileRepository
) : BaseViewModel() {

    val cardsLiveData = MutableLiveData<List<MembershipCardItem>>()

    val cardStatusLiveData = MutableLiveData<MembershipCardEntity>()
    val cardRelay = PublishProcessor.create<MembershipCardEntity>()

    val pageStatusRelay = PublishProcessor.create<PageStatus>()

    /** The page's loading / empty / error status (PageEventHandler sends it through [pageStatusRelay]). */
    val pageStatus = MutableLiveData<PageStatus>()

    val cardsErrorLiveData = MutableLiveData<Throwable>()

    /** The selected card rendered as an image (ActionLambda 10 draws the card view into it once storage is allowed). */
    val cardImage = MutableLiveData<android.graphics.Bitmap>()

    val loadingLiveData = MutableLiveData<Boolean>()

    init {
        Flowable.combineLatest(
            membershipDao.getAllCards()
                .subscribeOn(Schedulers.io())
                .distinctUntilChanged()
                .map(membershipViewMapper::mapEntitiesToCardModel),
            pageStatusRelay,
            BiFunction<List<MembershipCardItem>, PageStatus, List<MembershipCardItem>> { t1, t2 ->
                t1
            })
            .subscribeOn(Schedulers.io())
            .doOnNext(cardsLiveData::postValue)
            .doOnError(Timber::e)
            .subscribeSmartly()
            .addTo(disposable)

        cardRelay
            .subscribeOn(Schedulers.io())
            .throttleLatest(500, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .doOnNext(cardStatusLiveData::postValue)
            .doOnError(Timber::e)
            .subscribeSmartly()
            .addTo(disposable)

        pageStatusRelay.subscribe(pageStatus::postValue).addTo(disposable)

        membershipService.getMembershipCards()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { loadingLiveData.postValue(true); PageEventHandler(this, 1)(it) }
            .map { PageEventHandler(this, 2)(it) as List<MembershipCardEntity> }
            .doOnSuccess(membershipDao::insertCards)
            .subscribe({ loadingLiveData.postValue(false); PageEventHandler(this, 3)(it) },
                { loadingLiveData.postValue(false); cardsErrorLiveData.postValue(it); PageEventHandler(this, 0)(it) })
            .addTo(disposable)
    }

    /** The cards as the screen reads them. */
    val cards: androidx.lifecycle.LiveData<List<MembershipCardItem>> get() = cardsLiveData

    /** The card the carousel settled on ([onCardSelected]); the screen hands each one back to [onCardShown]. */
    val selectedCard = MutableLiveData<MembershipCardItem?>()

    /** A shown card the place took back: its place and its state, for the screen's dialog. */
    val confirmation = MutableLiveData<Pair<String, String>>()
    private val confirmedCards = mutableSetOf<Int>()

    fun onCardSelected(card: MembershipCardItem?) = selectedCard.postValue(card)

    /** A card revoked or canceled by its place is told once, when first shown. */
    fun onCardShown(card: MembershipCardItem?) {
        val state = card?.cardDescription ?: return
        if ((state == MembershipStatus.REVOKED || state == MembershipStatus.CANCELED) && confirmedCards.add(card.id)) {
            confirmation.postValue(Pair(card.cardNumber.orEmpty(), alerts.DbUtil.toDisplayText(state.apiValue)))
        }
    }

    /** The screen's title. */
    suspend fun loadMembershipTitle(): String = resourceProvider.getString(cloud.fenvatia.notifyme.R.string.membership_title)
}
