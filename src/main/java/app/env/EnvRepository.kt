package app.env

/** The app's environment settings live in package config. */
typealias EnvRepository = config.EnvRepository
