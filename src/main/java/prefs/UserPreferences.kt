package prefs

/** The user's preferences that ExploreFragment gets injected (it reads none of them yet). */
typealias UserPreferences = android.content.SharedPreferences
