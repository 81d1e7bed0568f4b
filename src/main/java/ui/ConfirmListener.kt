// Invented name of the holder that rememberCoroutineScope remembers (runtime.ScopeHolder), as
// app.helper.CommonHelpers.createWithContext creates it from the scope.
package ui

typealias ConfirmListener = runtime.ScopeHolder
