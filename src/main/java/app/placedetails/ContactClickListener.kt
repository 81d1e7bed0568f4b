/*
 * Starts an outside activity for a place's contact value when a view is clicked, choosing web or
 * dial by which constructor built it; nothing happens once the fragment has no context.
 */
package app.placedetails

import android.content.Intent
import android.net.Uri
import android.view.View

// Type 0 dials the value as a phone number, type 1 opens it as a web address.
class ContactClickListener private constructor(
    private val type: Int,
    val fragment: PlaceDetailsFragment,
    val phone: String?
) : View.OnClickListener {

    /**
     * Fragment-first argument order selects the web path.
     */
    constructor(fragment: PlaceDetailsFragment, phone: String?) : this(1, fragment, phone)

    constructor(phone: String?, fragment: PlaceDetailsFragment) : this(0, fragment, phone)

    override fun onClick(p0: View?) {
        when (type) {
            1 -> {
                fragment.context?.let {
                    val uri = phone?.let { p ->
                        if (p.startsWith("http://") || p.startsWith("https://")) p else "http://$p"
                    } ?: "http://"
                    it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                }
            }
            else -> {
                // A null value returns before dialing.
                phone ?: return
                fragment.context?.let {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$phone")
                    it.startActivity(intent)
                }
            }
        }
    }
}
