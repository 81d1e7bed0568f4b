package app.lambdas

import message.MessageFilter

/** What one of the home filter's buttons does with the filter it holds (MultiCaseLambda 9 and 10 through T.W_2). */
typealias HomeFilterHandler = (MessageFilter) -> Unit
