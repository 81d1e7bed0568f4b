// Invented name of androidx.compose.ui.ComposedModifierKt as the lowered callers call it (materialize, composed): see
// m0.ModifierFactory.
package ui

typealias ComposedModifier = m0.ModifierFactory
