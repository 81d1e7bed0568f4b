package yf

/** Same facade as [logging.Logger]. */
typealias Logger = logging.Logger
