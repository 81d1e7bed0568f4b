package config

/** The app's configuration that ExploreFragment gets injected: the environment settings (it reads none of them yet). */
typealias AppConfig = EnvRepository
