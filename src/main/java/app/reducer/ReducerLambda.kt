package app.reducer

import app.dispatch.DispatchLambda

/** The reducer lambdas of app.dispatch.DispatchLambda, built (owner, case) as the view models write them. */
fun ReducerLambda(owner: Any?, caseId: Int): DispatchLambda = DispatchLambda(caseId, owner)
