package voucherCacheProvider

/** app.data.CityQueryProvider, as the beacon statistics upload (RxFunctionAdapter) imports it. */
typealias CityQueryProvider = app.data.CityQueryProvider
