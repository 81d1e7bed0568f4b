/*
 * Writes the captured StateOwner into the given scope through ActionKey.key. Index 0 and every
 * other index perform the same set, so index does not change the result.
 */
package app.ui2

import gsonProvider.SemanticsScope
import kotlin.reflect.KProperty
import userDaoProvider.ActionKey
import userDaoProvider.StateOwner

/**
 * Lambda that sets semantics in a scope for ActionKey.
 */
class SemanticsSetterLambda(val owner: StateOwner, val index: Int) : Function1<SemanticsScope, Unit> {
    override fun invoke(scope: SemanticsScope) {
        val key: KProperty<*> = ActionKey.properties[0]
        when (index) {
            0 -> ActionKey.key.set(scope, owner)
            else -> ActionKey.key.set(scope, owner)
        }
    }
}
