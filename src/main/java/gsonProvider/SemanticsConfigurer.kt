// The app's shared semantics block (Modifier.semantics { .. } on screen roots and tagged chips): exposes the test tags
// as resource ids, so that the tags the screens set reach UI tests.
package gsonProvider

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.testTagsAsResourceId

object SemanticsConfigurer {
    @OptIn(ExperimentalComposeUiApi::class)
    @JvmStatic fun configure(scope: SemanticsScope) {
        scope.testTagsAsResourceId = true
    }
}
