package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.ComposeHelpers

/** The screens' back arrow (app.ui.ComposeHelpers.BackButton, in its compiled form) as a composable. */
@Composable
fun BackButton(onBackClicked: () -> Unit) = ComposeHelpers.BackButton(onBackClicked, currentComposer, 0)
