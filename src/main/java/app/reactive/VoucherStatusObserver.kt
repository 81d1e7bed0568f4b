/*
 * Collects push statuses for one voucher and ties their rendering to the full-screen activity.
 * invoke is a suspend operator, so it can only be called from a coroutine or another suspend
 * function.
 */
package app.reactive

import D.W_2
import D9.m
import F3.e_2
import G4.l
import He.G_2
import I2.n2_2
import I2.p1_2
import Ke.h_2
import Ke.s_2
import cloud.fenvatia.notifyme.api.model.VoucherPushStatus
import cloud.fenvatia.notifyme.base.navigation.to.VoucherFullScreen
import cloud.fenvatia.notifyme.features.voucher.presentation.fullscreen.VoucherFullScreenActivity

/**
 * Starts rendering the push status of the shown voucher in [scope], beginning with
 * [VoucherPushStatus.UNKNOWN].
 */
class VoucherStatusObserver(
    private val screen: VoucherFullScreen,
    private val presenter: GarreVio,
    private val activity: VoucherFullScreenActivity,
) {
    suspend operator fun invoke(scope: G_2) {
        // A screen with no voucher returns at once, and nothing is set up.
        val voucher = screen.voucherDto.voucher ?: return
        val voucherId = voucher.id

        val unknownStatus = m(VoucherPushStatus.UNKNOWN, 7)
        val statusUpdates = p1_2(presenter.voucherStatusStore.statuses, voucherId, 1)
        // unknownStatus comes first in the array, ahead of the store's statuses paired with
        // voucherId.
        val statusFlows = m(arrayOf<h_2>(unknownStatus, m(statusUpdates, 4)), 6)
        val mergedStatus = m(statusFlows, 8)
        // Names VoucherFullScreenActivity.renderVoucherStatus, which takes a VoucherPushStatus and
        // returns nothing.
        val render = l(
            2,
            activity,
            VoucherFullScreenActivity::class.java,
            "renderVoucherStatus",
            "renderVoucherStatus(Lcloud/fenvatia/notifyme/api/model/VoucherPushStatus;)V",
            4,
            1
        )
        s_2.t(n2_2(e_2(4, mergedStatus, render), W_2(3, 4, null)), scope)
    }
}
