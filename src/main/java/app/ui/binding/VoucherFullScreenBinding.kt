package app.ui.binding

/** The voucher full screen's binding, as its activity names it. */
typealias VoucherFullScreenBinding = cloud.fenvatia.notifyme.databinding.ActivityVoucherFullScreenBinding
