package app.events

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The events screen's shared composable lambdas (the Compose compiler's singletons of the screen). */
object InfoDialogListener {
    /** One row of the loading list ([ScreenContent.loadingList] repeats it). */
    @JvmField
    val loadingItem: ComposableLambda = composableLambdaInstance(-1370813578, false, ItemContentLambda)
}
