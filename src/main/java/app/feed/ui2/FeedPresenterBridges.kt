package app.feed.ui2

import app.core.ErrorLogger
import app.install.BaseDownload
import app.install.ErrorLogReference
import app.install.LogMessageAction
import app.prompt.ErrorReporterRef
import cloud.fenvatia.notifyme.features.main.home.ui.FeedPresenter

// DispatchConsumer's navigation branches: R8's static bridges of FeedPresenter's lambdas, each hands the value to the
// navigation handler.
fun FeedPresenter.Companion.dispatchEvent(handler: FeedNavigationHandler?, value: Any?) = handler!!(value)
fun FeedPresenter.Companion.dispatchItem(handler: FeedNavigationHandler?, value: Any?) = handler!!(value)
fun FeedPresenter.Companion.dispatchResult(handler: FeedNavigationHandler?, value: Any?) = handler!!(value)
fun FeedPresenter.Companion.dispatchValue(handler: FeedNavigationHandler?, value: Any?) = handler!!(value)
fun FeedPresenter.Companion.dispatchUpdate(handler: FeedNavigationHandler?, value: Any?) = handler!!(value)

// DispatchConsumer's error and log branches: the value as the type its handler takes (the casts R8's bridges made)
operator fun ErrorLogger.invoke(value: Any?) = invoke(value as Throwable)
operator fun ErrorReporterRef.invoke(value: Any?) = invoke(value as Throwable)
operator fun ErrorLogReference.invoke(value: Any?) = invoke(value as Throwable)
operator fun LogMessageAction.invoke(value: Any?) = invoke(value as BaseDownload)
