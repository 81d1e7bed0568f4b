/*
 * Turns voucher detail events into changes on the view model's flows and returns a result.
 * InitEvent starts a sync and returns a Publisher over the voucher's DAO flow, or a NoVoucher
 * result if there is no voucher. FeedUpdated rebuilds the stored DTO and the validity, badge,
 * button and translation parts of uiState. ToggleTranslation flips the shown language. SaveLater
 * calls the network and stores the mapped outcome in saveForLaterResult. Branches that only update
 * state return IdleAction.
 */
package app.voucher.details

import app.actions2.ActionSource
import app.actions2.IdleAction
import app.actions2.Publisher
import app.actions2.UiResultWrapper
import app.cache.ResultWrapper
import app.explore.filter.SwitchingFlow
import app.voucher.status.BadgeStatus as VoucherStatus
import app.voucher2.VoucherDto
import dates.DateFormatter as ComponentGroupItem
import cloud.fenvatia.network.NetworkResponse
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import logging.Logger
import time.TimeUtils

class VoucherStateHandler(
    val store: VoucherDetailsViewModel
) : ActionSource {
    override suspend fun handle(
        event: Any?
    ): Any {
        // The cast throws ClassCastException for any event that is not a VoucherEvent.
        return handleAction(event as VoucherEvent)
    }

    suspend fun handleAction(action: VoucherEvent): Any {
        // This IdleAction is returned by every branch except the InitEvent one.
        val detailsState = IdleAction
        return when (action) {
            is InitEvent -> {
                val voucherDto = action.voucherDto
                val currentVoucher = voucherDto?.voucher
                // Both the DTO and its voucher are needed; otherwise the NoVoucher event is
                // returned, wrapped in UiResultWrapper.
                if (voucherDto != null && currentVoucher != null) {
                    // A failed sync is only logged, so the DAO flow below is still built.
                    runCatching {
                        store.voucherSyncService.syncVoucher(
                            alertId = currentVoucher.alertId,
                            voucherId = currentVoucher.id
                        )
                    }.onFailure { error ->
                        Logger.logError(error)
                    }
                    val feedId = voucherDto.feedId
                    val voucherDao = store.voucherSyncService.voucherDao
                    val combinedFlow = voucherDao.eachVoucherFlow(currentVoucher.id)
                    val actualFlow = SwitchingFlow(1, combinedFlow, feedId)
                    val voucherSelector: ResultWrapper = ResultWrapper(
                        flow = actualFlow,
                        size = 2
                    )
                    Publisher(
                        actionFlow = voucherSelector,
                        cancellableId = VoucherDetailsViewModel::class
                    )
                } else UiResultWrapper(VoucherSpecialEvent.NoVoucher)
            }

            is FeedUpdated -> {
                val updatedVoucherResult = action.data
                val dto = VoucherDto(
                    voucher = updatedVoucherResult.voucher,
                    feedId = updatedVoucherResult.feedId,
                    placeId = updatedVoucherResult.placeId,
                    placeLogo = updatedVoucherResult.placeLogo,
                    placeTitle = updatedVoucherResult.placeTitle
                )
                // The returned value is ignored; this just replaces the stored DTO.
                store.voucherDto.updateAndGet { dto }
                store.uiState.update { oldState ->
                    val currentState = oldState as VoucherDetailsState
                    val v = updatedVoucherResult.voucher
                    val validForm = store.voucherUiMapperHolder.voucherUiMapper.resourceProvider.getString2(
                        2132018717
                    )
                    // Each date is formatted and uppercased, then the two are joined with " - "
                    // into validDate.
                    val from = v.start?.let { ComponentGroupItem.formatDate(it).uppercase() }
                    val to = v.end?.let { ComponentGroupItem.formatDate(it).uppercase() }
                    val validity = VoucherValidation(validForm, "$from - $to")
                    // The user's current show-translation choice is kept across feed updates.
                    val shouldTranslate = currentState.translatable.isShowTranslate
                    val original = VoucherTextContent(
                        v.original.languageId,
                        v.original.title.orEmpty(),
                        v.original.body.orEmpty()
                    )
                    val translate = v.translate
                    val translatable = VoucherTranslatable(
                        isShowTranslate = shouldTranslate,
                        isTranslated = translate != null && v.original.languageId != translate.languageId,
                        translated = VoucherTextContent(
                            title = translate?.title.orEmpty(),
                            body = translate?.body.orEmpty(),
                            languageId = translate?.languageId ?: 1,
                        ),
                        original = original
                    )
                    // The first matching check wins, in this order: used, rejected, fully
                    // redeemed, canceled, expired. For example, a used voucher past its end shows
                    // USED, not EXPIRED. Null means no badge.
                    val status: VoucherStatus? = when {
                        v.isUsed -> VoucherStatus.USED
                        !v.rejectedDate.isNullOrBlank() -> VoucherStatus.REJECT
                        // For example, a useCount of 3 with a useLimit of 3 gives FULLY_REDEEM.
                        v.useCount >= v.useLimit -> VoucherStatus.FULLY_REDEEM
                        v.isCanceled -> VoucherStatus.CANCEL
                        TimeUtils.isPast(v.end) -> VoucherStatus.EXPIRED
                        else -> null
                    }
                    val currentStarted = TimeUtils.isPast(v.start)
                    // A voucher with no status that has not started yet hides the use button, yet
                    // can still offer save-for-later.
                    val canUse = currentStarted && status == null
                    // Save is offered only when there is no status and no savedDate.
                    val showSave = status == null && v.savedDate == null
                    val buttonsState = VoucherButtonState(
                        showUseVoucher = canUse,
                        saveForLaterState = if (showSave) SaveForLaterState.Active else SaveForLaterState.Invisible
                    )
                    val placeTitle = updatedVoucherResult.placeTitle ?: ""
                    val placeLogo = updatedVoucherResult.placeLogo ?: ""
                    currentState.copy(
                        validation = validity,
                        placeTitle = placeTitle,
                        placeLogo = placeLogo,
                        imageUrl = placeLogo,
                        badgeStatus = status,
                        buttonState = buttonsState,
                        translatable = translatable
                    )
                }
                detailsState
            }

            is VoucherSpecialEvent -> {
                when (action) {
                    // NoVoucher leaves the state untouched.
                    VoucherSpecialEvent.NoVoucher -> detailsState
                    VoucherSpecialEvent.ToggleTranslation -> {
                        store.uiState.update { oldState ->
                            val current = oldState.translatable
                            // Only isShowTranslate flips; building a new VoucherTranslatable makes
                            // its init recompute the shown content.
                            oldState.copy(translatable = VoucherTranslatable(current.translated, current.original, !current.isShowTranslate, current.isTranslated))
                        }
                        detailsState
                    }
                }
            }


            is SaveLater -> {
                val saveForLaterResults = store.saveForLaterResult
                val response = store.voucherSyncService.updateVoucher(
                    alertId = action.feedId,
                    voucherId = action.voucherId
                )
                // Success maps to ProgressDone, NetworkError to an ErrorState with specific string
                // ids, and ApiError or UnknownError to an ErrorState with its defaults.
                val result = when (response) {
                    is NetworkResponse.Success -> {
                        VoucherDetailsResult.ProgressDone
                    }

                    is NetworkResponse.NetworkError -> {
                        ErrorState(
                            title = 2132017559,
                            body = 2132017560
                        )
                    }

                    is NetworkResponse.ApiError,
                    is NetworkResponse.UnknownError -> {
                        ErrorState()
                    }
                }
                // The outcome reaches observers through saveForLaterResult rather than through the
                // return value.
                saveForLaterResults.value = result
                detailsState
            }
        }
    }
}
