// R8 name of androidx.compose.foundation.lazy.LazyItemScope, the receiver of a lazy list item's content.
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope
