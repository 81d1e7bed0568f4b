// Invented name of m0.ModifierFactory (see there).
package ui

typealias ModifierFactory = m0.ModifierFactory
