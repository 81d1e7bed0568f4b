/*
 * Holder for country header rows, whose tvCountryTitle the adapter fills.
 */
package app.ui.countrycity

import android.view.View
import app.delegate.BaseViewHolder

data class CountryViewHolder(val view: View): BaseViewHolder(view)
