// Invented name of m0.ModifierFactory (see there).
package bottomSheetInjector

typealias ModifierFactory = m0.ModifierFactory
