package app.delegate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import logging.Logger

/**
 * Small helpers that R8 merged under one name, told apart by their constructor:
 * - `TaggedDelegate(tag)`: a view model's view state, a live data that an rx stream of states feeds
 *   ([subscribeToState] / [bind]); the screen observes [liveData];
 * - `TaggedDelegate(predicate)`: an rx [Predicate] over a Kotlin function whose result is a Boolean;
 * - `TaggedDelegate(adapter, 0)`: hands a DiffUtil result on to a RecyclerView adapter ([ListUpdateCallback]).
 */
class TaggedDelegate(private val target: Any?, private val kind: Int) :
    Predicate<Any>, ListUpdateCallback {

    constructor(tag: Int) : this(null, -1)

    constructor(predicate: (Any?) -> Any?) : this(predicate, -2)

    val state = MutableLiveData<Any?>()

    val liveData: LiveData<Any?> get() = state
    val effect: LiveData<Any?> get() = state // as the language screen reads it

    fun subscribeToState(states: Flowable<*>): Disposable =
        states.subscribe({ state.postValue(it) }, { Logger.error(it) })

    fun bind(states: Flowable<*>): Disposable = subscribeToState(states)

    fun bind(states: Observable<*>): Disposable = states.subscribe({ state.postValue(it) }, { Logger.error(it) })

    @Suppress("UNCHECKED_CAST")
    override fun test(t: Any): Boolean = (target as (Any?) -> Any?).invoke(t) as Boolean

    private val adapter get() = target as RecyclerView.Adapter<*>

    override fun onInserted(position: Int, count: Int) = adapter.notifyItemRangeInserted(position, count)

    override fun onRemoved(position: Int, count: Int) = adapter.notifyItemRangeRemoved(position, count)

    override fun onMoved(fromPosition: Int, toPosition: Int) = adapter.notifyItemMoved(fromPosition, toPosition)

    override fun onChanged(position: Int, count: Int, payload: Any?) = adapter.notifyItemRangeChanged(position, count, payload)
}

/** Feeds this stream of view states into [holder]. */
fun Flowable<*>.subscribeToState(holder: TaggedDelegate): Disposable = holder.subscribeToState(this)
