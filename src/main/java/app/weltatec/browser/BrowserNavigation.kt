package app.weltatec.browser

import androidx.activity.compose.BackHandler
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

// Runs onBack on the system back press while a browser screen shows
@Composable
fun ActivityBackHandler(onBack: () -> Unit) = BackHandler(onBack = onBack)

// Back from a group's text styles: ends an active search first, else goes up to the groups, or closes the browser
// when there is only the one group
fun goBack(
    metadata: MutableState<BrowserScreenMetadata>,
    groupedTypographyMap: Map<String, List<TypographyMetadata>>,
    navController: NavHostController,
    activity: AppCompatActivity
) {
    when {
        metadata.value.isSearchActive -> metadata.value = MetadataUpdater.UPDATE_INSTANCE(metadata.value)
        groupedTypographyMap.size == 1 -> activity.finish()
        else -> {
            metadata.value = MetadataUpdater.RESET_INSTANCE(metadata.value)
            navController.popBackStack()
        }
    }
}
