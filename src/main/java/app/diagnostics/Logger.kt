package app.diagnostics

/** Same facade as [logging.Logger]. */
typealias Logger = logging.Logger
