// Stands for androidx.core.content.ContextCompat.
package compat

typealias ContextCompat = androidx.core.content.ContextCompat
