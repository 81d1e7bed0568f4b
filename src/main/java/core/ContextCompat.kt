package core

// androidx.core.content.ContextCompat (core).
typealias ContextCompat = androidx.core.content.ContextCompat
