package navigator

/** The app's navigator, under the name the auth screens inject it by. */
typealias AppNavigator = AppNavigatorHolder
