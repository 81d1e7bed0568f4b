// The same semantics block as gsonProvider.SemanticsConfigurer, under the name some lambdas import.
package semantics

typealias SemanticsConfigurer = gsonProvider.SemanticsConfigurer

typealias SemanticsScope = gsonProvider.SemanticsScope
