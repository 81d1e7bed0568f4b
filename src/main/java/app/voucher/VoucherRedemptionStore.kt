package app.voucher

import javax.inject.Inject

/**
 * The voucher full screen's redemption store, the fourth dependency of its view model (app.reactive.ReactiveStoreViewModel).
 * Nothing in the app reads a member of it: it only has to be there to be injected.
 */
class VoucherRedemptionStore @Inject constructor()
