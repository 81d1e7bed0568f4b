// NavHost's invented name as the merged lambdas import it: the same object as NavHosts.
package navhost

typealias NavHostSupport = NavHosts
