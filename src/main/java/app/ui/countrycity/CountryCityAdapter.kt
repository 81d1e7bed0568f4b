/*
 * Lists country header rows and selectable city rows, choosing the row kind from each item's type.
 * The country layout is used for COUNTRY, and the city layout is used for CITY and for any unknown
 * type. Binding fills the titles, an optional subtitle, the selected marker and a row click
 * listener. City holders get their clickListener only when attached to the window. The item count
 * is read from the differ's current list.
 */
package app.ui.countrycity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.delegate.BaseViewHolder
import app.delegate.DiffCallback
import app.functions.MultiLambda
import app.recycler.ItemDiffCallback
import app.ui.actions2.ActionLambda
import app.ui.actions3.ActionClickListener
import app.ui.search.UiUtils
import cloud.fenvatia.notifyme.R
import city.CityItem as CountryCityItem
import types.CityItemType as CountryCityItemType
import stringsProvider.ListAdapterBase

class CountryCityAdapter(adapterContract: DiffCallback, i: Int): ListAdapterBase<Any?, BaseViewHolder>(adapterContract, i) {

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback(1)
    }

    /**
     * Holds the listener given to setItemClickListener, replacing any earlier one; it stays null
     * until set.
     */
    var listDiffer: ((Int, String) -> Any?)? = null

    fun setItemClickListener(listener: (Int, String) -> Any?) { listDiffer = listener }

    /**
     * Every item must be a CountryCityItem, otherwise this cast throws ClassCastException.
     */
    override fun getItemViewType(position: Int): Int = (getItem(position) as CountryCityItem).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder: BaseViewHolder
        if(viewType == CountryCityItemType.COUNTRY.type) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_row_country_city_text, parent, false)
            viewHolder = CountryViewHolder(view)
        } else if (viewType == CountryCityItemType.CITY.type) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_row_city, parent, false)
            viewHolder = CityViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_row_city, parent, false)
            viewHolder =CityViewHolder(view)
        }

        return viewHolder
    }

    /**
     * Reads the differ's current list directly.
     */
    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when(holder) {
            is CountryViewHolder -> {
                val item = getItem(position) as CountryCityItem
                holder.view.findViewById<AppCompatTextView>(R.id.tvCountryTitle).let {
                    it.setText(item.countryName)
                }
            }

            is CityViewHolder -> {
                val item = getItem(position) as CountryCityItem
                holder.view.run {
                    findViewById<AppCompatTextView>(R.id.tvTitle).let {
                        it.setText(item.cityName)
                    }
                    findViewById<AppCompatTextView>(R.id.tvSubTitle).let {
                        val subtitle = item.subtitle
                        // A null or empty subtitle hides the view; otherwise the view is shown
                        // again, because a recycled row may have hidden it.
                        if(subtitle.isNullOrEmpty()) UiUtils.hide(it) else {
                            it.setText(subtitle)
                            UiUtils.show(it)
                        }
                    }

                    // The selection marker is updated from item.selected on every bind, so
                    // recycled rows never keep a stale mark.
                    UiUtils.showOrHide(findViewById<View>(R.id.iv_select_city_selected), item.selected)

                    // A new listener is created on each bind with the current holder and item, so
                    // a click refers to the item now shown.
                    findViewById<ConstraintLayout>(R.id.root).setOnClickListener(ActionClickListener(6, holder, item))
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        when(holder) {
            is CityViewHolder -> {
                // Each attach replaces the city holder's listener with a new MultiLambda over this
                // adapter; country holders get none.
                holder.clickListener = MultiLambda(this, 3)
            }
        }
    }
}
