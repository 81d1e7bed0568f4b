package app.presenter

/** The presenters' base (attachView, bindIntents, viewRef, intentDisposables) is [IntentPresenter]. */
typealias BasePresenter = IntentPresenter
