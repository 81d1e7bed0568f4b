/*
 * Keeps one Function0, set at construction and never replaced.
 */
package functions

import kotlin.Function0

class FunctionHolder(function: Function0<*>) {

    val function: Function0<*> = function
}
