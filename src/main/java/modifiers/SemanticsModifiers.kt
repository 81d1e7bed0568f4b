// The same Modifier.semantics helper as semantics.SemanticsModifiers, under the name other lambdas import.
package modifiers

typealias SemanticsModifiers = semantics.SemanticsModifiers
