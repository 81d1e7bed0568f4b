/*
 * Inflates the place topics layout, attaches it only on request, and binds its RecyclerView.
 */
package cloud.fenvatia.notifyme.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cloud.fenvatia.notifyme.R

/** Binding of the place details' topics tab (PlaceDetailsFragment3, layout fragment_place_topics): the place's topics list. */
class ProvinceBinding(private val rootView: ConstraintLayout, val recyclerView: RecyclerView) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ProvinceBinding {
            // With attachToParent false, inflate always returns the inflated ConstraintLayout
            // itself, and a non-null parent still supplies its layout parameters.
            val root = inflater.inflate(R.layout.fragment_place_topics, parent, false) as ConstraintLayout
            // A true flag with a null parent leaves the root unattached.
            if (attachToParent) parent?.addView(root)
            return ProvinceBinding(root, root.findViewById(R.id.recyclerView))
        }
    }
}
