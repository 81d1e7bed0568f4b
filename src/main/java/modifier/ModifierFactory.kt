// Invented name of m0.ModifierFactory (see there).
package modifier

typealias ModifierFactory = m0.ModifierFactory
