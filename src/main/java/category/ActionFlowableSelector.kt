/*
 * Tests a map from action class to relay for one of three action classes, or hands out that
 * class's relay as a read-only Flowable. The companion holds six shared instances, one per kind.
 * CategoryViewModel pairs them as a filter followed by a flatMap, so a relay is looked up only
 * after its presence check has passed.
 */
package category

import io.reactivex.processors.FlowableProcessor
import kotlin.reflect.KClass

// Even kinds check whether the relay map holds an action class, odd kinds return that class's relay.
class ActionFlowableSelector(private val kind: Int) : (Map<KClass<*>, Any>) -> Any {

    override fun invoke(p1: Map<KClass<*>, Any>): Any {
        return when (kind) {
            0 -> p1.containsKey(InitialInput::class)
            // getValue throws if the key is absent. hide() means holders of the result can only
            // subscribe and can't push into the processor.
            1 -> (p1.getValue(InitialInput::class) as FlowableProcessor<*>).hide()
            2 -> p1.containsKey(OnCheckCategory::class)
            3 -> (p1.getValue(OnCheckCategory::class) as FlowableProcessor<*>).hide()
            // Any kind other than 0 to 4, such as 5 or a negative number, takes the else branch.
            4 -> p1.containsKey(OnConfirmCategories::class)
            else -> (p1.getValue(OnConfirmCategories::class) as FlowableProcessor<*>).hide()
        }
    }

    companion object {
        @JvmField
        val hasInitialInput = ActionFlowableSelector(0)

        @JvmField
        val initialInputFlowable = ActionFlowableSelector(1)

        @JvmField
        val hasCheckCategory = ActionFlowableSelector(2)

        @JvmField
        val checkCategoryFlowable = ActionFlowableSelector(3)

        @JvmField
        val hasConfirmCategories = ActionFlowableSelector(4)

        @JvmField
        val confirmCategoriesFlowable = ActionFlowableSelector(5)
    }
}
