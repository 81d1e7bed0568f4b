/*
 * Holds the header row's view so TopicsAdapter can set its title text.
 */
package app.subscriptions.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class HeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view)
