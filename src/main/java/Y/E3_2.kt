// R8 name of androidx.compose.material3.SnackbarHostState; its member `a` (showSnackbar) is in
// kotlin/ComposeUiNames.kt. A model that isn't SnackbarVisuals itself (the app's SnackViewModel) is shown wrapped
// in ModelVisuals, and SnackbarData's model names give it back.
package Y

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

typealias E3_2 = androidx.compose.material3.SnackbarHostState

/** Visuals that carry a model of the app's own; the snackbar's content renders the model. */
class ModelVisuals(val model: Any) : SnackbarVisuals {
    override val message: String get() = model.toString()
    override val actionLabel: String? get() = null
    override val withDismissAction: Boolean get() = false
    override val duration: SnackbarDuration get() = SnackbarDuration.Short

    companion object {
        @JvmStatic fun of(model: Any): SnackbarVisuals = model as? SnackbarVisuals ?: ModelVisuals(model)

        @JvmStatic fun modelOf(visuals: SnackbarVisuals): Any = (visuals as? ModelVisuals)?.model ?: visuals
    }
}
