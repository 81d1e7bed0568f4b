package app.state

// The deals list's page-key DAO (deals_promotions_key) under the name AppDatabase and VoucherRemoteMediator give it.
typealias PandemicDataDao = RkPromotionStore
