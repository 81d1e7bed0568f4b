package app.ui.binding

/** The voucher details screen's binding, as its activity and web view client name it. */
typealias VoucherDetailsBinding = cloud.fenvatia.notifyme.databinding.FragmentVoucherDetailBinding
