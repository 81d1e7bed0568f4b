// The submit action that an edit-profile page's content is given (ComposeScreenLambda: handlers.SubmitLambda runs it).
package callbacks

typealias SubmitCallback = Function0<*>
