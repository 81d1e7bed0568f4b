package pelnolix

import app.ui.actions3.ActionClickListener
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.T_2
import androidx.lifecycle.q0_2
import barcode.AbstractBarcodeWriter
import cloud.fenvatia.database.feed.model.event.PelnoLixAction
import cloud.fenvatia.notifyme.explore.selectcity.ui.CitySelectionFragment
import collection.IntList
import composable.ComposeHandler
import composable.IntRef
import coroutines.CoroutineLauncher
import dialogs.AlertDialog
import fcmServiceProvider.LayoutDirection
import foundation.BoxMeasurePolicy
import foundation.LayoutCallback
import foundation.TextLayoutData
import geometry.Constraints
import app.dispatch.Orientation
import app.backhandler.GroupItemContent
import app.backhandler.SelectionFilterAction
import app.home.MultiActionLambda
import io.sentry.L1
import io.sentry.M0_2
import java.io.Serializable
import app.animation.LazyListScope
import app.animation.items
import app.main.ObserverFunctionAdapter
import measure.DrawScope
import measure.MeasureScope
import measure.Measurable
import measure.PlaceableScope
import garrevio.ConfigResult
import garrevio.GrantedPermissionState
import permissions.CheckboxComposable
import app.placedetails.DismissClickListener
import result.EmptyEntry
import result.ResultState
import result.SuccessState
import runtimestate.DerivedState
import runtime.MutableStateHolder
import app.selectcity.CityListCollector
import app.selectcity.CityViewModel
import snapshot.StateRecord
import textfield.TextFieldPredicate
import textfield.TextFieldState
import textfield.TextFieldStateMatcher
import app.compose.InputSessionProvider
import app.compose.ScrollMeasure
import app.compose.ScrollParams
import app.compose.ScrollUtils
import traversal.TraversalCallback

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

    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val repository = owner as NotiEventRepository
                val store = repository.tmpStateStore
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
                    val previous = action as PelnoLixAction?
                    store.statements.put(
                        key, if (previous != null) SuccessState(previous) else EmptyEntry
                    )
                }
                val event: PelnoLixAction = extra as PelnoLixAction
                val pelnoLixDao = repository.eventDao
                pelnoLixDao.updateEventAction(key, event)
                val parentSpan = M0_2.c()
                val span = parentSpan?.y("db.sql.room", "cloud.fenvatia.notifyme.features.pelnoLix.data.PelnoLixDao")
                val database = pelnoLixDao.database
                database.assertNotSuspendingTransaction()
                val mEventActionStatement = pelnoLixDao.eventActionStatement
                val acquire = mEventActionStatement.acquire()
                val name = event.name
                if (name == null) {
                    acquire.bindNull(1)
                } else {
                    acquire.bindString(1, name)
                }
                acquire.bindLong(2, key.toLong())
                database.beginTransaction()
                try {
                    acquire.executeUpdate()
                    database.setTransactionSuccessful()
                    span?.a(L1.OK)
                } finally {
                    database.endTransaction()
                    span?.l()
                    mEventActionStatement.release(acquire)
                }
                return Unit
            }
            1 -> {
                val payload = p1 as PlaceableScope
                var index = 0
                for (next in owner as Array<Measurable>) {
                    val nextIndex = index + 1
                    val textLayout: TextLayoutData?
                    val parentData = next.parentData()
                    if (parentData is TextLayoutData) {
                        textLayout = parentData
                    } else {
                        textLayout = null
                    }
                    val spacerLayout: BoxMeasurePolicy = action as BoxMeasurePolicy
                    val spacer = textLayout?.spacer
                    val align: Int
                    if (spacer != null) {
                        val currentAnchor: Int = key - next.start
                        align = spacer.offsetFor(
                            currentAnchor, LayoutDirection.Ltr
                        )
                    } else {
                        val totalSize = key - next.start
                        align = spacerLayout.alignment.align(0, totalSize)
                    }
                    PlaceableScope.place(payload, next, (extra as IntArray)[index], align)
                    index = nextIndex
                }
                return Unit
            }
            2 -> {
                val inputSessionProvider = p1 as PlaceableScope
                val params = action as ScrollParams
                val index = params.index
                val directionProvider = params.sessionProvider.invoke() as InputSessionProvider?
                val layoutResult = if (directionProvider != null) directionProvider.direction else null
                val semanticsMeasureScope =
                    owner as MeasureScope

                val isRTL = semanticsMeasureScope.layoutDirection == LayoutDirection.Rtl

                val measurable = extra as Measurable
                val size2 = measurable.size
                val constraints =
                    ScrollUtils.createConstraints(semanticsMeasureScope, index, params.maxSize, layoutResult, isRTL, size2)
                val horizontal = Orientation.Horizontal
                val size = measurable.size
                val state = params.state
                state.measureItem(horizontal, constraints, key, size)
                val offset = Math.round(-state.measure.currentOffset())
                PlaceableScope.placeRelative(inputSessionProvider, measurable, offset, 0)
                return Unit
            }
            3 -> {
                val inputSessionProvider = p1 as PlaceableScope
                val params = action as ScrollMeasure
                val index = params.index
                val directionProvider = params.sessionProvider.invoke() as InputSessionProvider?
                val layoutResult = if (directionProvider != null) directionProvider.direction else null
                val semanticsMeasureScope =
                    owner as MeasureScope
                val measurable = extra as Measurable
                val size2 = measurable.size
                val constraints =
                    ScrollUtils.createConstraints(semanticsMeasureScope, index, params.maxSize, layoutResult, false, size2)
                val vertical = Orientation.Vertical
                val start = measurable.start
                val state = params.state
                state.measureItem(vertical, constraints, key, start)
                val currentPage = state.measure.currentOffset()
                PlaceableScope.placeRelative(
                    inputSessionProvider, measurable, 0, Math.round(-currentPage)
                )
                return Unit
            }
            4 -> {
                val emptyContent = p1 as LazyListScope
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
            5 -> {
                if (p1 === owner as DerivedState) {
                    throw IllegalStateException("A derived state calculation cannot read itself")
                }
                // Store the lower of the recorded and the current level for this record.
                if (p1 is StateRecord) {
                    val intValue = (action as IntRef).value - key
                    val intList = extra as IntList
                    val indexOf = intList.indexOf(p1)
                    val min = java.lang.Math.min(
                        intValue,
                        if (indexOf >= 0) intList.values[indexOf] else Int.MAX_VALUE
                    )
                    intList.insert(min, p1)
                }
                return Unit
            }
            6 -> {
                val city = p1 as CityViewModel
                val root = T_2()
                CoroutineLauncher.launch(
                    q0_2.l(city), null, null,
                    CityListCollector(
                        root,
                        null,
                        city
                    ), 3
                )
                val fragment =
                    owner as CitySelectionFragment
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
            7 -> {
                val cfRuleAddress = p1 as ConfigResult
                val fragment = owner as CitySelectionFragment
                if (cfRuleAddress is GrantedPermissionState) {
                    CheckboxComposable.granted = true
                    CitySelectionFragment.selectCity(
                        fragment,
                        action as CityViewModel,
                        key,
                        extra as String?
                    )
                } else {
                    val context: Context? = fragment.context
                    val pair: Pair<*, *>?
                    if (context != null) {
                        pair = AbstractBarcodeWriter.createDialog(2131558717, context)
                    } else {
                        pair = null
                    }
                    val dialog = pair?.first as AlertDialog?
                    val view = pair?.second as View?
                    if (pair != null) {
                        val window = (pair.first as AlertDialog?)?.window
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
            8 -> {
                val scope = p1 as DrawScope
                val callback = extra as TraversalCallback
                val matched = TextFieldStateMatcher.matches(owner as TextFieldState, action as TextFieldState, key, callback)
                if (matched || !scope.isActive()) {
                    return matched
                }
                return null
            }
            else -> {
                val scope = p1 as DrawScope
                val matched = TextFieldPredicate.test(key, extra as TraversalCallback, owner as TextFieldState, action as Constraints)
                if (matched || !scope.isActive()) return matched
                return null
            }
        }
    }
}
