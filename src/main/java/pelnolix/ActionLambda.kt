/*
 * Packs several unrelated callbacks into one Function1, where the kind field picks the branch that
 * invoke runs, the argument is cast to whatever that branch expects, and every branch returns
 * Unit. Kind 0 stores the earlier action for an event key in the repository's temporary state
 * store, then writes the new action's name to that event's row inside a Room transaction. Kind 4
 * emits one lazy-list item per map entry. Kind 6 starts collecting a city list and observes it for
 * as long as the fragment's view lives, and any other kind handles a permission result by
 * selecting a city or showing a dialog.
 */
package pelnolix

import app.ui.actions3.ActionClickListener
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.T_2
import city.CityItem
import androidx.lifecycle.q0_2
import androidx.lifecycle.e
import barcode.AbstractBarcodeWriter
import cloud.fenvatia.database.feed.model.event.PelnoLixAction
import cloud.fenvatia.notifyme.explore.selectcity.ui.CitySelectionFragment
import composable.ComposeHandler
import coroutines.CoroutineLauncher
import dialogs.AlertDialog
import foundation.LayoutCallback
import app.backhandler.GroupItemContent
import app.backhandler.SelectionFilterAction
import app.home.MultiActionLambda
import io.sentry.L1
import io.sentry.M0_2
import java.io.Serializable
import app.animation.LazyListScope
import app.animation.items
import app.main.ObserverFunctionAdapter
import garrevio.ConfigResult
import garrevio.GrantedPermissionState
import placeDetailsInjector.CheckboxComposable
import app.placedetails.DismissClickListener
import result.EmptyEntry
import result.ResultState
import result.SuccessState
import runtime.MutableStateHolder
import app.selectcity.CityListCollector
import app.selectcity.CityViewModel

/**
 * The primary constructor is private, so callers go through the secondary ones, which either fix
 * kind at 0 or 4 or take it as an argument; owner, action, extra and key mean different things in
 * each branch.
 */
class ActionLambda private constructor(
    val kind: Int,
    val owner: Any?,
    val key: Int,
    val action: Any?,
    val extra: Any?,
) : Function1<Any?, Any?> {
    constructor(
        owner: NotiEventRepository,
        key: Int,
        action: PelnoLixAction?,
        extra: PelnoLixAction?,
    ) : this(0, owner, key, action, extra)

    /**
     * This constructor and the next differ only in where key and extra sit in the argument list
     * and in extra's declared type; both pass kind through unchanged.
     */
    constructor(
        owner: Any?,
        action: Any?,
        key: Int,
        extra: Serializable?,
        kind: Int,
    ) : this(kind, owner, key, action, extra)

    constructor(
        owner: Any?,
        action: Any?,
        extra: Any?,
        key: Int,
        kind: Int,
    ) : this(kind, owner, key, action, extra)

    constructor(
        owner: Map<*, *>,
        action: MutableStateHolder,
        extra: Function0<*>,
        key: Int,
    ) : this(4, owner, key, action, extra)

    /**
     * A kind that does not match the owner and argument types its branch casts to fails with a
     * ClassCastException here, not at construction.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val repository = owner as NotiEventRepository
                val store = repository.tmpStateStore
                // A stored entry must be either EmptyEntry or SuccessState; any other ResultState
                // throws. A missing entry, EmptyEntry and SuccessState holding null all end up as
                // null.
                val orDefault = store.statements.get(key) as ResultState<*>?
                val current: PelnoLixAction?
                if (orDefault != null) {
                    val value: Any?
                    if (orDefault is EmptyEntry) {
                        value = null
                    } else {
                        if (orDefault !is SuccessState) {
                            throw NoWhenBranchMatchedException()
                        }
                        value = orDefault.value
                    }
                    current = value as PelnoLixAction?
                } else {
                    current = null
                }
                // Keep the first known action for this key before the new one is written.
                if (current == null) {
                    // Worked case: with key 7, an empty store, action A and extra B, the store
                    // gets SuccessState(A) and row 7 gets B's name; a later call with action B and
                    // extra C leaves SuccessState(A) in place.
                    val previous = action as PelnoLixAction?
                    store.statements.put(
                        key, if (previous != null) SuccessState(previous) else EmptyEntry
                    )
                }
                val event: PelnoLixAction = extra as PelnoLixAction
                val pelnoLixDao = repository.eventDao
                pelnoLixDao.updateEventAction(key, event)
                // The span, if one is created, is marked with L1.OK only after a successful update
                // and is closed in the finally block either way.
                val parentSpan = M0_2.c()
                val span = parentSpan?.y("db.sql.room", "cloud.fenvatia.notifyme.features.pelnoLix.data.PelnoLixDao")
                val database = pelnoLixDao.database
                database.assertNotSuspendingTransaction()
                val mEventActionStatement = pelnoLixDao.myEventActionStatement
                val acquire = mEventActionStatement.acquire()
                val name = event.name
                // Parameter 1 is the action name, which may be null and is then bound as SQL NULL;
                // parameter 2 is the event key.
                if (name == null) {
                    acquire.bindNull(1)
                } else {
                    acquire.bindString(1, name)
                }
                acquire.bindLong(2, key.toLong())
                // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so
                // endTransaction rolls back the update.
                database.beginTransaction()
                try {
                    acquire.executeUpdateDelete()
                    database.setTransactionSuccessful()
                    span?.a(L1.OK)
                } finally {
                    // Releasing in finally returns the acquired statement to its owner even when
                    // the update fails, so it can be acquired again on the next call.
                    database.endTransaction()
                    span?.l()
                    mEventActionStatement.release(acquire)
                }
                return Unit
            }
            4 -> {
                val emptyContent = p1 as LazyListScope
                // The entries are copied to a list once, so the item count and the index-based
                // lookups in GroupItemContent and MultiActionLambda use the same order; an empty
                // map gives zero items.
                val entries = (owner as Map<*, *>).entries.toList()
                val size = entries.size
                val content = GroupItemContent(
                    entries,
                    action as MutableStateHolder,
                    extra as Function0<Unit>,
                    key
                )
                emptyContent.items(
                    size, null, MultiActionLambda(
                        6,
                        SelectionFilterAction.sortFilter,
                        entries
                    ), ComposeHandler(content, true, -632812321)
                )
                return Unit
            }
            6 -> {
                val city = p1 as CityViewModel
                val root = T_2<List<CityItem>>()
                // The collector fills root from the view model, and the LayoutCallback observer
                // below receives each list with the fragment, both strings, key and view model.
                CoroutineLauncher.launch(
                    q0_2.l(city), null, null,
                    { CityListCollector(
                        root,
                        city
                    )() }, 3
                )
                val fragment =
                    owner as CitySelectionFragment
                // Fragment.viewLifecycleOwner throws if the fragment has no view, so this branch
                // must run only while the fragment's view exists.
                val lifecycleOwner = fragment.viewLifecycleOwner
                val ok: String? = extra as String?
                val invoke = action as String?
                root.e(
                    lifecycleOwner,
                    ObserverFunctionAdapter(
                        11,
                        LayoutCallback(
                            fragment,
                            invoke,
                            ok,
                            key,
                            city
                        )
                    )
                )
                return Unit
            }
            else -> {
                val cfRuleAddress = p1 as ConfigResult
                val fragment = owner as CitySelectionFragment
                // A granted result also sets the shared CheckboxComposable.granted flag before the
                // city is selected; extra must then be a String and action a CityViewModel.
                if (cfRuleAddress is GrantedPermissionState) {
                    CheckboxComposable.granted = true
                    CitySelectionFragment.selectCity(
                        fragment,
                        action as CityViewModel,
                        key,
                        extra as String
                    )
                } else {
                    val context: Context? = fragment.context
                    val pair: Pair<*, *>?
                    if (context != null) {
                        // When the fragment is not attached, context is null, so no dialog is
                        // built and no listeners are set.
                        pair = AbstractBarcodeWriter.createDialog(2131558717, context)
                    } else {
                        pair = null
                    }
                    val dialog = pair?.first as AlertDialog?
                    val view = pair?.second as View?
                    if (pair != null) {
                        val window = (pair.first as AlertDialog?)?.window
                        // A color value of 0 is fully transparent in ARGB, so the window draws no
                        // background of its own behind the dialog layout.
                        window?.setBackgroundDrawable(ColorDrawable(0))
                    }
                    if (view != null) {
                        (view.findViewById<AppCompatTextView>(2131362781))
                            ?.setOnClickListener(
                                DismissClickListener(
                                    dialog,
                                    2
                                )
                            )
                    }
                    // If either view is missing from the layout, findViewById returns null and
                    // that listener is skipped; the other is still set.
                    if (view != null) {
                        (view.findViewById<AppCompatTextView>(2131363611))
                            ?.setOnClickListener(
                                ActionClickListener(
                                    8,
                                    dialog,
                                    fragment
                                )
                            )
                    }
                }
                return Unit
            }
        }
    }
}
