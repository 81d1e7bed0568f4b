// Invented name of androidx.compose.runtime.Composer.Companion (Composer.Empty), as Composers holds it.
package runtime

typealias ComposerCompanion = Composers
