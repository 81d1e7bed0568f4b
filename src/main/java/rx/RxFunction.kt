// The name and argument order (mapper, kind) under which the city selection's lambdas (app.ui.actions2.ActionLambda)
// build the tree's Function adapter, app.conversation.RxFunctionAdapter(kind, mapper).
package rx

import app.conversation.RxFunctionAdapter

typealias RxFunction<R> = RxFunctionAdapter<R>

fun <R : Any> RxFunction(mapper: Function1<*, R?>, kind: Int): RxFunctionAdapter<R> = RxFunctionAdapter(kind, mapper)
