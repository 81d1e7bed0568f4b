// Invented name of m0.ModifierFactory (see there).
package modifier

typealias ModifierMaterializer = m0.ModifierFactory
