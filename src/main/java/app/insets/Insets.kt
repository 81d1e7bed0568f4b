// androidx.core.view.OnApplyWindowInsetsListener and WindowInsetsCompat under the names their lowered callers use.
package app.insets

typealias InsetsListener = androidx.core.view.OnApplyWindowInsetsListener

typealias InsetsSnapshot = androidx.core.view.WindowInsetsCompat
