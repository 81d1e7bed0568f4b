package C1

// Stands for androidx.core.content.ContextCompat (core) under its R8 name.
typealias c_2 = androidx.core.content.ContextCompat
