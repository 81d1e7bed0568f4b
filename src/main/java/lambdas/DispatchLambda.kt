/*
 * Bundles many small one-argument callbacks into a single Function1 class: the constructor stores
 * an integer kind plus two captured values, and invoke switches on kind and casts first, second
 * and the call argument to the types that branch needs. The kind a caller picks must match the
 * runtime types it stored, or a ClassCastException is thrown when the lambda runs. Branches cover
 * message cleanup, Rx loading streams, callback registration returning disposers, input session
 * teardown, key and pointer handling, layout placement, future completion, menu building and view
 * rendering. Any kind not listed falls to the else branch.
 */
package lambdas

import actions.ClickHandler
import anchors.AnchorData
import anchors.AnchorEntry
import anchors.AnchorSource
import android.content.Context
import android.os.CancellationSignal
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import authentication.AuthRequestType
import cloud.fenvatia.database.feed.model.FeedType
import cloud.fenvatia.notifyme.api.model.AppError
import cloud.fenvatia.notifyme.customview.confirmbuttonbar.ConfirmationButtonBar
import cloud.fenvatia.notifyme.features.main.home.filter.HomeFilterActivity
import cloud.fenvatia.notifyme.socket.SocketService
import cloud.fenvatia.notifyme.utils.ValidatedTextInput
import composer.ComposableBlock
import contextmenu.MenuBuilder
import contextmenu.MenuSession
import coroutines.CancellableJob
import coroutines.CompletedDeferred
import databinding.HomeFilterBinding
import detail.DetailArgs
import detail.DetailErrorHandler
import detail.DetailState
import editing.EditValue
import editing.InputConnectionWrapper
import editing.MaskTransformation
import effects.AdjustmentMode
import effects.EffectCallback
import effects.EffectDisposer
import errors.ShowErrorDialog
import events.OneShotEvent
import feeddetail.FeedDetailScreen
import feeds.FeedItem
import feedview.FeedContent
import feedview.FeedPresenter
import focus.FocusController
import functions.Transform
import geometry.PackedOffset
import gestures.SelectionGestureHandler
import holders.StateHolder
import ime.ImeCallback
import interaction.InteractionHolder
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import keyinput.KeyEventWrapper
import keyinput.KeyEvents
import kotlin.jvm.internal.Lambda
import languages.RepositoryAction
import languagesettings.ErrorFallback
import languagesettings.LanguageFetcher
import languagesettings.LoadingStart
import layout.LayoutItem
import layout.PlaceScope
import loadable.Failure
import menu.ContextMenuItem
import messages.MessageDao
import messages.MessageDaoTask
import app.message.MessageEntity
import platform.AndroidClipboardAccess
import platform.ChoreographerClock
import platform.ChoreographerDispatcher
import platform.ConfigurationCallbacks
import platform.ContentLambda
import platform.DefaultKeyboardController
import platform.FrameCallbackHolder
import platform.InputSessionOwner
import platform.InputSessionState
import platform.KeyboardController
import platform.LifecycleComposition
import platform.ResourceCallbacks
import platform.TreeOwners
import pointer.PointerChange
import ranges.TextRanges
import results.LaunchResult
import runtime.ObservedState
import rxconsumers.ConsumerAdapter
import rxerrors.ErrorFunctionAdapter
import rxfunctions.FunctionAdapter
import selection.FieldSelection
import selection.MenuAction
import semantics.LabeledAction
import semantics.SemanticsKeys
import semantics.SemanticsProps
import semantics.SemanticsSetters
import signin.SignInHost
import app.compose.ActionLambda
import textfield.FieldHandleMode
import textfield.FieldHelpers
import textfield.FieldState
import textfield.LayoutResultHolder
import textfield.MenuOption
import textinput.InputMethodHandler
import toggles.ToggleAction
import values.InlineValues

/**
 * Holds one integer selector and two captured values. Both captured values are nullable and
 * untyped, so each branch of invoke relies on the caller having stored exactly the types it casts
 * to. Extending Lambda with arity 1 together with Function1 lets an instance be passed wherever a
 * one-argument Kotlin function is expected.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    /**
     * The result type depends on the kind. Side-effect branches return Unit, and key handlers
     * return a Boolean that is true when the event was handled. Other branches return a built
     * disposer, stream, state or content object, so callers must read the result according to the
     * kind they created.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Kind 0 compares the incoming entity with the captured one. Only when the ids match
            // does it build a MessageDaoTask with mode 1 and run it on the IO scheduler.
            // Mismatched ids do nothing.
            0 -> {
                val newEntity = p1 as MessageEntity
                val entity = first as MessageEntity
                if (newEntity.id == entity.id) {
                    val socketInstance = second as SocketService
                    val db = socketInstance.messageStore()
                    // The Completable is subscribed with no callbacks, so the work is
                    // fire-and-forget and its outcome never reaches the caller, which always gets
                    // Unit.
                    Completable.fromCallable(MessageDaoTask(db.a as MessageDao, entity, 1))
                        .subscribeOn(Schedulers.io())
                        .subscribe()
                }
                Unit
            }

            // Kind 1 adds the captured observer to the registry's observer list, then returns an
            // EffectDisposer of mode 8 that holds the same registry and observer.
            1 -> {
                val registry = first as registry.ObserverRegistry
                registry.observers.add(second)
                EffectDisposer(8, registry, second)
            }

            // Kind 2 composes two transforms, first applied before second, so for input x the
            // result is second(first(x)).
            2 -> (second as Transform).invoke((first as Transform).invoke(p1))
            // Kind 3 pushes the new text into the input's textChanges subject, then runs the
            // follow-up callback only when one was captured. A null second is skipped.
            3 -> {
                (first as ValidatedTextInput).textChanges.onNext(p1 as String)
                (second as Function0<*>?)?.invoke()
                Unit
            }

            // Kind 4 handles an activity result. Result code -1 forwards the code and data to the
            // sign-in manager under the login request code, and any other code finishes the
            // captured activity.
            4 -> {
                val result = p1 as LaunchResult
                if (result.resultCode == -1) {
                    val signInListener = first as SignInHost
                    signInListener.signInManager().onActivityResult(
                        AuthRequestType.Login.toRequestCode(),
                        result.resultCode,
                        result.data,
                    )
                } else {
                    val activity = second as FragmentActivity
                    activity.finish()
                }
                Unit
            }

            // Kind 5 builds a loading stream for one language code. The fetch result is mapped
            // through RepositoryAction mode 0 and handled on success by mode 1, with the
            // subscription and the success step both on the IO scheduler.
            5 -> {
                val repository = (first as LanguageFetcher).repository
                val languageCode = second as String
                // Because ignoreElement drops the fetched value, the merged Flowable's only normal
                // item comes from the start callable. The fetch adds only completion or an error,
                // and onErrorReturn turns an error into a final item.
                val completable = repository.api.fetch(languageCode)
                    .map(FunctionAdapter(RepositoryAction(repository, 0), 11))
                    .observeOn(Schedulers.io())
                    .doOnSuccess(ConsumerAdapter(RepositoryAction(repository, 1), 18))
                    .ignoreElement()
                    .subscribeOn(Schedulers.io())
                // Emits the start value first, then the fetch result, falling back on errors
                Flowable.fromCallable(
                    com.google.firebase.crashlytics.internal.common.i_2(LoadingStart.INSTANCE, 4),
                )
                    .mergeWith(completable.toFlowable())
                    .onErrorReturn(ErrorFunctionAdapter(io.sentry.okhttp.h_2(ErrorFallback.INSTANCE, 17), 26))
            }

            // Kinds 6 and 7 register the callbacks on the application context, not on the context
            // passed in. They return an EffectDisposer of mode 9 or 10 holding that context and
            // the callbacks.
            6 -> {
                val context = first as Context
                context.applicationContext.registerComponentCallbacks(second as ConfigurationCallbacks)
                EffectDisposer(9, context, second)
            }

            // Same as kind 6, but for the resource callbacks type and disposer mode 10.
            7 -> {
                val context = first as Context
                context.applicationContext.registerComponentCallbacks(second as ResourceCallbacks)
                EffectDisposer(10, context, second)
            }

            // Kind 8 creates a fresh input session state for the captured handler, paired with an
            // EffectCallback of mode 26 wrapping the owner.
            8 -> {
                val owner = second as InputSessionOwner
                val callback = EffectCallback(owner, 26)
                InputSessionState(first as InputMethodHandler, callback)
            }

            // Kind 9 tears a session down. Marking it disposed and closing its connections inside
            // the same synchronized block keeps the list from changing while it is walked.
            // Platform input is stopped only after the lock is released.
            9 -> {
                val session = first as InputSessionState
                synchronized(session.lock) {
                    session.disposed = true
                    val connections = session.connections
                    val size = connections.size
                    // The size check guards the do-while loop, which would otherwise read index 0
                    // of an empty list.
                    if (size > 0) {
                        val content = connections.content
                        var index = 0
                        // Close every live connection before the list is cleared
                        do {
                            // Connections are held weakly, so an entry whose wrapper has already
                            // been collected is skipped. A wrapper whose delegate is already null
                            // is also left alone, so tearing down twice never closes a delegate
                            // twice.
                            val connection = (content[index] as WeakReference<*>).get() as InputConnectionWrapper?
                            if (connection != null) {
                                val delegate = connection.delegate
                                if (delegate != null) {
                                    connection.closeDelegate(delegate)
                                    connection.delegate = null
                                }
                            }
                        } while (++index < size)
                    }
                    // Clearing after the loop also drops the stale weak references, so the list is
                    // empty once disposal finishes.
                    session.connections.clear()
                }
                (second as InputSessionOwner).textInputService.platformService.stopInput()
                Unit
            }

            // Kind 10 removes a frame callback from the dispatcher's own pending list under the
            // dispatcher's lock. Kind 11 removes it from the choreographer instead.
            10 -> {
                val dispatcher = first as ChoreographerDispatcher
                val callback = second as FrameCallbackHolder
                synchronized(dispatcher.lock) {
                    dispatcher.frameCallbacks.remove(callback)
                }
                Unit
            }

            11 -> {
                val clock = first as ChoreographerClock
                val callback = second as FrameCallbackHolder
                clock.choreographer.removeFrameCallback(callback)
                Unit
            }

            // Kind 12 attaches composition content once tree owners are available. A disposed
            // composition ignores the call entirely.
            12 -> {
                val owners = p1 as TreeOwners
                val composition = first as LifecycleComposition
                if (!composition.disposed) {
                    val lifecycle = owners.lifecycleOwner.lifecycle
                    val content = second as ComposableBlock
                    // The content is stored even on the first call. On that call the lifecycle
                    // branch only adds an observer and sets no content yet.
                    composition.lastContent = content
                    // On the first call the lifecycle is remembered and observed. On later calls
                    // content is set right away only when the lifecycle is at least CREATED;
                    // before that, storing lastContent is the only effect.
                    if (composition.lifecycle == null) {
                        composition.lifecycle = lifecycle
                        lifecycle.addObserver(composition)
                    } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        val block = ContentLambda(composition, content, 1)
                        composition.original.setContent(ComposableBlock(block, true, -2000640158))
                    }
                }
                Unit
            }

            // Kind 13 passes a new edit value to the callback only when it differs from the
            // captured previous value by equals. An unchanged value produces no callback.
            13 -> {
                val value = p1 as EditValue
                val previous = first as EditValue
                if (previous != value) (second as Function1<Any?, *>).invoke(value)
                Unit
            }

            // Kind 14 deselects and returns true only when the field is in Selection mode, the key
            // code is 4 and the event type matches 1. Every other event returns false untouched.
            14 -> {
                val keyEvent = (p1 as KeyEventWrapper).nativeEvent
                var handled = false
                if ((first as FieldState).handleState() == FieldHandleMode.Selection &&
                    keyEvent.keyCode == 4 &&
                    InlineValues.areEqual(KeyEvents.type(keyEvent), 1)
                ) {
                    (second as FieldSelection).deselect(null)
                    handled = true
                }
                handled
            }

            // Kind 15 places the items that resolvePlacements returns for the captured list and
            // layout result provider. A null result places nothing.
            15 -> {
                val scope = p1 as PlaceScope
                val provider = (second as LayoutResultHolder).resultProvider as Function0<*>
                val placements = FieldHelpers.resolvePlacements(first as List<*>, provider)
                if (placements != null) {
                    val size = placements.size
                    for (index in 0 until size) {
                        val pair = placements[index] as Pair<*, *>
                        val item = pair.component1() as LayoutItem
                        // An item without an offset function is placed at packed offset 0L.
                        // Otherwise the function is called during placement, so the offset comes
                        // from the state at the moment place runs.
                        val offset = pair.component2() as Function0<*>?
                        PlaceScope.place(
                            scope,
                            item,
                            if (offset != null) (offset.invoke() as PackedOffset).packedValue else 0L,
                        )
                    }
                }
                Unit
            }

            // Kind 16 considers only events from a non-virtual device that supports source 513,
            // whose event type matches 2 and whose source is not 257. Everything else returns
            // false.
            16 -> {
                val event = (p1 as KeyEventWrapper).nativeEvent
                val device = event.device
                var handled = false
                if (device != null &&
                    device.supportsSource(513) &&
                    !device.isVirtual &&
                    InlineValues.areEqual(KeyEvents.type(event), 2) &&
                    event.source != 257
                ) {
                    val focusController = first as FocusController
                    // Checks run in order and stop at the first match. The first four pass a
                    // different argument to d on the focus controller and return its result. The
                    // fifth shows the keyboard when a controller exists and returns true even if
                    // none does.
                    if (FieldHelpers.matchesKey(19, event)) {
                        handled = (focusController as androidx.compose.ui.focus.b_2).d(5)
                    } else if (FieldHelpers.matchesKey(20, event)) {
                        handled = (focusController as androidx.compose.ui.focus.b_2).d(6)
                    } else if (FieldHelpers.matchesKey(21, event)) {
                        handled = (focusController as androidx.compose.ui.focus.b_2).d(3)
                    } else if (FieldHelpers.matchesKey(22, event)) {
                        handled = (focusController as androidx.compose.ui.focus.b_2).d(4)
                    } else if (FieldHelpers.matchesKey(23, event)) {
                        val controller = (second as FieldState).keyboardController
                        if (controller != null) {
                            (controller as DefaultKeyboardController).show()
                        }
                        handled = true
                    }
                }
                handled
            }

            // Kind 17 only packages the observed state and the interaction holder into an
            // EffectDisposer of mode 11.
            17 -> {
                val state = first as ObservedState
                val holder = second as InteractionHolder
                EffectDisposer(11, state, holder)
            }

            // Kind 18 places two lists in turn. Pairs in the first list carry fixed offsets that
            // are read directly. Pairs in the second carry optional offset functions, with 0L used
            // when the function is null. A null list is skipped.
            18 -> {
                val scope = p1 as PlaceScope
                val fixed = first as ArrayList<*>?
                if (fixed != null) {
                    val size = fixed.size
                    for (index in 0 until size) {
                        val pair = fixed[index] as Pair<*, *>
                        PlaceScope.place(scope, pair.component1() as LayoutItem, (pair.component2() as PackedOffset).packedValue)
                    }
                }
                val deferred = second as ArrayList<*>?
                if (deferred != null) {
                    val size = deferred.size
                    for (index in 0 until size) {
                        val pair = deferred[index] as Pair<*, *>
                        val item = pair.component1() as LayoutItem
                        val offset = pair.component2() as Function0<*>?
                        PlaceScope.place(
                            scope,
                            item,
                            if (offset != null) (offset.invoke() as PackedOffset).packedValue else 0L,
                        )
                    }
                }
                Unit
            }

            // Kind 19 settles the completer from a finished job. A CancellationException cancels
            // it, any other throwable sets it as an exception, and a null throwable reads the
            // value from the captured deferred and sets that.
            19 -> {
                val completer = first as androidx.concurrent.futures.j_2
                val throwable = p1 as Throwable?
                if (throwable != null) {
                    if (throwable is CancellationException) {
                        // Each branch sets d to true first. It clears a, b and c only when the
                        // call on b's b returns true, so when b is null or the call returns false
                        // those fields keep their values.
                        completer.d = true

                        val future = completer.b

                        if (future != null && future.b.cancel(true)) {
                            completer.a = null

                            completer.b = null

                            completer.c = null
                        }
                    } else {
                        completer.d = true

                        val future = completer.b

                        if (future != null && future.b.setException(throwable)) {
                            completer.a = null

                            completer.b = null

                            completer.c = null
                        }
                    }
                } else {
                    // The value is read before d is set, so if completedValue throws, the
                    // completer is left untouched.
                    val value = (second as CompletedDeferred).completedValue()

                    completer.d = true

                    val future = completer.b

                    if (future != null && future.b.set(value)) {
                        completer.a = null

                        completer.b = null

                        completer.c = null
                    }
                }
                Unit
            }

            // Kind 20 asks the screen's view model to refresh, using the id from the captured
            // detail args.
            20 -> {
                (first as FeedDetailScreen).viewModel.refresh((second as DetailArgs).id)
                Unit
            }

            // Kind 21 maps an error into a copied DetailState. When the content already has a
            // value, the copy gets no failure plus a one-shot error dialog event. When the content
            // is null or has no value, it gets a Failure built from the mapped message and no
            // event.
            21 -> {
                val error = p1 as AppError
                val mapper = (first as DetailErrorHandler).errorMapper
                val state = second as DetailState
                val content = state.content
                when (content?.hasValue()) {
                    true -> {
                        DetailState.copy(
                            state, false, null,
                            OneShotEvent(
                                ShowErrorDialog(mapper.toDialog(error)),
                            ),
                            2,
                        )
                    }

                    else -> {
                        DetailState.copy(state, false, Failure(mapper.toMessage(error)), null, 4)
                    }
                }
            }

            // Kind 22 updates the selection from a pointer change only when the selection is
            // enabled, the current text is non-empty and the field state has a layout result. The
            // change is consumed only after updateSelection has run.
            22 -> {
                val action = p1 as PointerChange
                val position = action.position
                val adjustment = second as AdjustmentMode
                val handler = first as SelectionGestureHandler
                val fieldSelection = handler.selection as FieldSelection
                var consumed = false
                if (fieldSelection.isEnabled() && fieldSelection.currentValue().annotatedText.text.isNotEmpty()) {
                    val fieldState = fieldSelection.fieldState
                    if (fieldState != null && fieldState.layoutResult() != null) {
                        handler.updateSelection(
                            fieldSelection.currentValue(),
                            position,
                            false,
                            adjustment,
                        )
                        consumed = true
                    }
                }
                if (consumed) {
                    action.consume()
                }
                Unit
            }

            // Kind 23 fills a context menu with four entries. Each is added with an enabled flag
            // and a MenuAction of index 0 to 3 that shares the session and the field selection.
            23 -> {
                val actionsRequestBuilder = p1 as MenuBuilder
                val textFieldState = first as FieldSelection
                val masked = textFieldState.visualTransformation is MaskTransformation
                val collapsed = TextRanges.isCollapsed(textFieldState.currentValue().selection)
                val editable = textFieldState.editable
                val session = second as MenuSession
                // Cut needs a non-collapsed selection, an editable field and no mask
                // transformation, and copy drops only the editable requirement. For example, a
                // masked field with text selected gets both disabled.
                val canCut = !collapsed && editable.value as Boolean && !masked
                MenuBuilder.addItem(
                    actionsRequestBuilder,
                    ContextMenuItem(MenuOption.Cut, 11),
                    canCut,
                    MenuAction(session, textFieldState, 0),
                )
                val canCopy = !collapsed && !masked
                MenuBuilder.addItem(
                    actionsRequestBuilder,
                    ContextMenuItem(MenuOption.Copy, 11),
                    canCopy,
                    MenuAction(session, textFieldState, 1),
                )
                val canPaste = if (editable.value as Boolean) {
                    val clipboard = textFieldState.clipboard
                    if (clipboard != null) {
                        val description = (clipboard as AndroidClipboardAccess).clipboardManager.primaryClipDescription
                        description?.hasMimeType("text/*") ?: false
                    } else {
                        false
                    }
                } else {
                    false
                }
                MenuBuilder.addItem(
                    actionsRequestBuilder,
                    ContextMenuItem(MenuOption.Paste, 11),
                    canPaste,
                    MenuAction(session, textFieldState, 2),
                )
                // Select all is enabled whenever the selection length differs from the text
                // length. Selecting 3 of 10 characters enables it and selecting all 10 disables
                // it; empty text with a collapsed selection gives 0 == 0, so it is disabled.
                val canSelectAll = TextRanges.length(textFieldState.currentValue().selection) !=
                    textFieldState.currentValue().annotatedText.text.length
                MenuBuilder.addItem(
                    actionsRequestBuilder,
                    ContextMenuItem(MenuOption.SelectAll, 11),
                    canSelectAll,
                    MenuAction(session, textFieldState, 3),
                )
                Unit
            }

            // Kind 24 sets the captured string as the semantics label. It then registers an action
            // with a null label whose body is ActionLambda mode 19 wrapping the click handler.
            24 -> {
                val props = p1 as SemanticsProps
                SemanticsSetters.setLabel(props, first as String)
                val handler = second as ClickHandler
                props.set(SemanticsKeys.ACTION, LabeledAction(null, ActionLambda(handler, 19)))
                Unit
            }

            // Kind 25 pairs the new anchor data with the captured source in an AnchorEntry and
            // stores it as the holder's state value, replacing the previous entry.
            25 -> {
                val entry = AnchorEntry(
                    second as AnchorSource,
                    p1 as AnchorData,
                )
                (first as StateHolder).state.setValue(entry)
                Unit
            }

            // Kind 26 cancels the platform signal first, then cancels the job with a null cause.
            26 -> {
                (first as CancellationSignal).cancel()
                (second as CancellableJob).cancel(null)
                Unit
            }

            // Kind 27 builds feed content showing either the original or the current text, chosen
            // by the Boolean argument.
            27 -> {
                val isSeeOriginal = p1 as Boolean
                val item = second as FeedItem
                val presenter = first as FeedPresenter
                val feed = item.feed
                val translated = feed.isTranslated
                // The toggle shows only for a translated feed that is not showing its original.
                // The message resource is one of two ids for a translated feed, picked by
                // isSeeOriginal, and null for any other feed.
                val showToggle = translated && !isSeeOriginal
                val messageRes: Int? = if (translated && isSeeOriginal) {
                    2132017670
                } else if (translated && !isSeeOriginal) {
                    2132017669
                } else {
                    null
                }
                val toggle = ToggleAction(presenter, isSeeOriginal, 1)
                val shownTitle = if (isSeeOriginal) feed.originalTitle else feed.title
                // The shown title fills exactly one of the two title slots: the event slot for
                // FeedType.Event, the other slot for every other type. The unused slot is left
                // null.
                val eventTitle = if (feed.notiType == FeedType.Event) shownTitle else null
                val otherTitle = if (feed.notiType != FeedType.Event) shownTitle else null
                // Both branches pass the same leading arguments. They differ only in using the
                // original or current title, body, display text and voucher fields, and every
                // voucher field is null when the feed has no voucher.
                if (isSeeOriginal) {
                    FeedContent(
                        isSeeOriginal,
                        feed,
                        eventTitle,
                        otherTitle,
                        feed.originalTitle,
                        feed.originalBody,
                        item.originalDisplayText,
                        showToggle,
                        messageRes,
                        toggle,
                        feed.notificationVoucher?.originalTitle,
                        feed.notificationVoucher?.originalBody,
                        feed.notificationVoucher?.originalCancelReason,
                    )
                } else {
                    FeedContent(
                        isSeeOriginal,
                        feed,
                        eventTitle,
                        otherTitle,
                        feed.title,
                        feed.body,
                        item.displayText,
                        showToggle,
                        messageRes,
                        toggle,
                        feed.notificationVoucher?.title,
                        feed.notificationVoucher?.body,
                        feed.notificationVoucher?.cancelReason,
                    )
                }
            }

            // Kind 28 renders a filter state onto the activity's binding. The button shows the
            // label, and each badge shows its number but is visible only when that number is above
            // zero; INVISIBLE still keeps the badge's space in the layout.
            28 -> {
                val uiEvent = p1 as filter.FilterState
                val activity = first as HomeFilterActivity
                (activity.binding.filterButton as AppCompatButton).text = uiEvent.label
                val size = uiEvent.selection.items.size
                (activity.binding.selectionBadge as AppCompatTextView).text = size.toString()
                if (size > 0) {
                    (activity.binding.selectionBadge as AppCompatTextView).visibility = View.VISIBLE
                } else {
                    (activity.binding.selectionBadge as AppCompatTextView).visibility = View.INVISIBLE
                }
                activity.binding.countBadge.text = uiEvent.count.toString()
                if (uiEvent.count > 0) {
                    activity.binding.countBadge.visibility = View.VISIBLE
                } else {
                    activity.binding.countBadge.visibility = View.INVISIBLE
                }
                // Listeners are set on the captured binding, and each render creates fresh
                // listeners that capture the current state. The reset and select buttons use the
                // same listener class with the two arguments in opposite order, and confirm
                // enablement follows canConfirm.
                val binding = second as HomeFilterBinding
                (binding.confirmBar as ConfirmationButtonBar)
                    .setOnConfirm(filter.ConfirmListener(activity, uiEvent))
                (binding.resetButton as AppCompatButton)
                    .setOnClickListener(filter.FilterClickListener(activity, uiEvent))
                (binding.confirmBar as ConfirmationButtonBar).setConfirmEnabled(uiEvent.canConfirm)
                (binding.selectButton as AppCompatButton)
                    .setOnClickListener(filter.FilterClickListener(uiEvent, activity))
                Unit
            }

            else -> {
                (first as ImeCallback).invoke()
                // Reached for any kind other than 0 to 28. After the IME callback runs, the
                // keyboard is hidden only when a controller was captured.
                val controller = second as KeyboardController?
                if (controller != null) {
                    (controller as DefaultKeyboardController).hide()
                }
                Unit
            }
        }
}
