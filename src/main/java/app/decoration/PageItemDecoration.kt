// Invented name of androidx RecyclerView.ItemDecoration, as a paged list adapter carries it for its RecyclerView.
package app.decoration

import androidx.recyclerview.widget.RecyclerView

typealias PageItemDecoration = RecyclerView.ItemDecoration
