/*
 * Lets code in the callbacks package name app.lambdas.DelegateLambda without importing it.
 */
package callbacks

typealias DelegateLambda = app.lambdas.DelegateLambda
