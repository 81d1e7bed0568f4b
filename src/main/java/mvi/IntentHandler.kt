package mvi

/** Same as [app.actions2.ActionSource] and its answers. */
typealias IntentHandler = app.actions2.ActionSource
typealias HandleResult = Any
typealias Handled = app.actions2.IdleAction
