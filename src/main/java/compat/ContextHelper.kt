// Stands for androidx.core.content.ContextCompat under the name the profile-export screen imports.
package compat

typealias ContextHelper = androidx.core.content.ContextCompat
