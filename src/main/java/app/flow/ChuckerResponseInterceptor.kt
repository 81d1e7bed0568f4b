package app.flow

// Stands for androidx.navigation.compose.DialogNavigator (navigation-compose): the dialog navigator that
// rememberNavController adds to a new NavHostController (app.playback.ui.LazyServiceFactory kind 1).
typealias ChuckerResponseInterceptor = androidx.navigation.compose.DialogNavigator
