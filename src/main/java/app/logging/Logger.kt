package app.logging

/** Same facade as [logging.Logger]. */
typealias Logger = logging.Logger
