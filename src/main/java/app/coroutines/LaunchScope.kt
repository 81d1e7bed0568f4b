package app.coroutines

// kotlinx CoroutineScope under the name StateLogLambda's LaunchedEffect block takes it by.
typealias LaunchScope = kotlinx.coroutines.CoroutineScope
