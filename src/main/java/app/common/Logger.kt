package app.common

/** Same facade as [logging.Logger]. */
typealias Logger = logging.Logger
