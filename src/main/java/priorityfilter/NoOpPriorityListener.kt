/*
 * Priority listener that ignores every item, shared through one instance.
 */
package priorityfilter

import app.feed.query.PriorityModel

class NoOpPriorityListener : (PriorityModel) -> Unit {
    override fun invoke(item: PriorityModel) {}
    
    companion object {
        val NO_OP = NoOpPriorityListener()
    }
}
