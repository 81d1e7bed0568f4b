package app.config

/** The backend environments live in package config. */
typealias Environment = config.Environment
