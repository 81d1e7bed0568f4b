package functions

import kotlin.jvm.functions.Function0

class FunctionHolder(function: Function0<*>) {

    val function: Function0<*> = function
}
