package app.delegate

import androidx.recyclerview.widget.RecyclerView

// The app's plain list adapter: androidx.recyclerview.widget.RecyclerView.Adapter over the app's view holders.
abstract class BaseAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    // The adapter's observers (RecyclerView.Adapter's own mObservable): notifying through the adapter reaches them
    val dataObservable: BaseAdapter get() = this
}
