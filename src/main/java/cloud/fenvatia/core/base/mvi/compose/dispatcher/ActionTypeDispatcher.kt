package cloud.fenvatia.core.base.mvi.compose.dispatcher

// The app's action bus under the name the filter and language view models import.
typealias ActionTypeDispatcher = dispatch.ActionDispatcher
