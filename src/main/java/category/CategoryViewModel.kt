/*
 * Drives the category screen from three action streams on the dispatcher: initial input, row
 * checks and confirmation. Each new initial input restarts a state flow built from the other two
 * streams. That flow's states are deduplicated, throttled and pushed into stateRelay. Both
 * subscriptions are added to compositeDisposable. The last initial input is kept so that retry can
 * dispatch it again. Row checks reach the dispatcher through onCheckCategory.
 */
package category

import android.content.Context
import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import app.core.BaseViewModel
import app.delegate.TaggedDelegate
import app.dispatch.ActionDispatcher
import app.reactive.ClassRegistrationLambda
import app.pelnolix.ui.RxFunctionAdapter
import app.auth2.addToComposite
import app.category.CategoryInteractor
import settingsProvider.EventEmitter
import app.dispatch.LambdaDispatcher as StateFlowFactory

class CategoryViewModel(
        private val context: Context,
        val categoryViewMapper: CategoryViewMapper,
        private val categoryInteractor: CategoryInteractor,
        private val actionTypeDispatcher: ActionDispatcher
) : BaseViewModel() {

    // The interactor and the context under the names its state flow (LambdaDispatcher 15) reads
    val repository get() = categoryInteractor
    val localeSource get() = context
    /** The action bus under the name the screen hands its first input on with. */
    val eventBus get() = actionTypeDispatcher
    val stateRelay = TaggedDelegate(22)
    /**
     * Bound once so that every state built by initialState shares the same function reference.
     * This keeps such states equal under distinctUntilChanged when nothing else differs.
     */
    private val onCheckCategoryFunction = ::onCheckCategory
    // The screen's first state while its categories load: those the intent handed in (LambdaDispatcher 15)
    val initialState: (List<Any>?) -> CategoriesViewState = { items ->
        CategoriesViewState(true, items.orEmpty().filterIsInstance<data.category.SavedEntry>(), null, onCheckCategoryFunction)
    }
    private val eventEmitter = EventEmitter(this, 10)

    // The categories the screen was opened with, handed on again when the user retries after an error
    private var lastInput: InitialInput? = null

    /**
     * Does nothing until an InitialInput has been recorded.
     */
    fun retry() {
        lastInput?.let(actionTypeDispatcher::dispatch)
    }

    private fun onCheckCategory(event: OnCheckCategory) {
        actionTypeDispatcher.emit(event)
    }

    init {
        // Each of the three streams registers its action class when subscribed, keeps only relay
        // maps that hold that class, and then subscribes to that class's relay.
        val initialInput = actionTypeDispatcher.actionRelays
                .doOnSubscribe(LambdaConsumer(0, ClassRegistrationLambda(actionTypeDispatcher, 1)))
                .filter(LambdaPredicate(0, ActionFlowableSelector.hasInitialInput))
                .flatMap(LambdaFunction(0, ActionFlowableSelector.initialInputFlowable)
                        as Function<Any, Flowable<InitialInput>>)

        val checkCategoryEvents = actionTypeDispatcher.actionRelays
                .doOnSubscribe(LambdaConsumer(0, ClassRegistrationLambda(actionTypeDispatcher, 2)))
                .filter(LambdaPredicate(0, ActionFlowableSelector.hasCheckCategory))
                .flatMap(LambdaFunction(0, ActionFlowableSelector.checkCategoryFlowable)
                        as Function<Any, Flowable<OnCheckCategory>>)

        val confirmEvents = actionTypeDispatcher.actionRelays
                .doOnSubscribe(LambdaConsumer(0, ClassRegistrationLambda(actionTypeDispatcher, 3)))
                .filter(LambdaPredicate(0, ActionFlowableSelector.hasConfirmCategories))
                .flatMap(LambdaFunction(0, ActionFlowableSelector.confirmCategoriesFlowable)
                        as Function<Any, Flowable<OnConfirmCategories>>)

        // switchMap drops the previous input's state flow when a new input arrives, and
        // distinctUntilChanged skips a state equal to the last one. throttleLatest then passes at
        // most one state per 300 ms, keeping the latest. For example, five states within 100 ms
        // yield the first at once and the fifth when the window ends.
        val stateFlow = initialInput
                .switchMap(RxFunctionAdapter(StateFlowFactory(this, checkCategoryEvents, confirmEvents, 15), 19) as Function<InitialInput, Flowable<Any>>)
                .distinctUntilChanged()
                .throttleLatest(300L, TimeUnit.MILLISECONDS)
        stateRelay.subscribeToState(stateFlow).addToComposite(compositeDisposable)
        // Records each InitialInput for retry; the cast fails if this processor emits anything
        // else.
        actionTypeDispatcher.processorFor(InitialInput::class).subscribe { lastInput = it as InitialInput }.addToComposite(compositeDisposable)
    }
}
