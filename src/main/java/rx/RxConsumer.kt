// The name and argument order (callback, kind) under which the city selection's lambdas (app.ui.actions2.ActionLambda)
// build the tree's Consumer adapter, app.conversation.RxConsumerAdapter(kind, callback).
package rx

import app.conversation.RxConsumerAdapter

typealias RxConsumer = RxConsumerAdapter

fun RxConsumer(callback: Function1<*, *>, kind: Int): RxConsumerAdapter = RxConsumerAdapter(kind, callback)
