package app.environment

/** The app's environment settings and backend environments live in package config. */
typealias EnvRepository = config.EnvRepository

typealias Environment = config.Environment

typealias EnvType = config.Environment
