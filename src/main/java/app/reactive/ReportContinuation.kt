// The name under which the voucher screen's view model (ReactiveStoreViewModel) and MappingFunction take the profile
// store's mappers: profile.ActionMapper (the profile row to its content state; has / observe the ContentStateEvent
// relay of the action dispatcher).
package app.reactive

typealias ReportContinuation = profile.ActionMapper
