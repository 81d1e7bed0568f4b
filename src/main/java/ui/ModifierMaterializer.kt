// Invented name of m0.ModifierFactory (see there).
package ui

typealias ModifierMaterializer = m0.ModifierFactory
