package app.flow

// Stands for androidx.navigation.compose.ComposeNavigator (navigation-compose): the navigator that
// rememberNavController adds to a new NavHostController (app.playback.ui.LazyServiceFactory kind 1).
typealias ChuckerRequestInterceptor = androidx.navigation.compose.ComposeNavigator
