// rememberNavController's invented name as app.functions.MultiLambda imports it: the same object as NavControllerFactory.
package navhost

typealias NavControllers = navcontroller.NavControllerFactory
