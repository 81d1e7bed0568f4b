// Invented name of androidx.compose.runtime.SkippableUpdater as app.helper.CommonHelpers.invokeAndSetValue hands it to
// a layout's modifier materializer.
package ui

typealias ContentScope = androidx.compose.runtime.SkippableUpdater<*>
