/*
 * For kind 0, run calls the delete function when code is 1, then always calls the insert function;
 * any other kind does nothing.
 */
package app

import kotlin.Function0

class DispatchTask(val target: Any?, val code: Int, val kind: Int, val argument: Any?)
    : Runnable {
    override fun run() {
        if (this.kind == 0) {
            var deleteAll = this.target as Function0<*>
            if (this.code == 1) {
                deleteAll.invoke()
            }
            val insertAll = this.argument as Function0<*>
            insertAll.invoke()
        }
    }

    /**
     * Always sets kind to 0.
     */
    constructor(code: Int, deleteAll: Function0<*>, insertAll: Function0<*>) : this(deleteAll, code, 0, insertAll)

}
