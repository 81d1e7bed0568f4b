// Invented name of m0.ModifierFactory (see there).
package modifiers

typealias ModifierFactory = m0.ModifierFactory
