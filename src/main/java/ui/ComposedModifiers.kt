// Invented name of m0.ModifierFactory (see there).
package ui

typealias ComposedModifiers = m0.ModifierFactory
