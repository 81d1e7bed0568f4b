/*
 * Binds EventModel rows into the events_item layout. Each bind looks up its views by id, then
 * fills the place name, logo, title, a formatted date range and a state icon with a colored label.
 * Rows are inflated without being attached to the parent and are wrapped in SimpleViewHolder. The
 * bind and click methods both cast the holder back to that type. The click method gives each row a
 * fresh ActionClickListener built from code 15, this adapter and the holder.
 */
package app.events2

import r8.*
import app.feed.click.DateFormatter
import app.feed.notification.EventModel
import app.ui.actions3.ActionClickListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import cloud.fenvatia.notifyme.R
import events.EventsFragmentObserver

class EventsAdapter(diffCallback: S2.d_2) :
    I2.d2_2<EventModel, S2.B0_2>(diffCallback) {

    var clickListener: EventsFragmentObserver? = null

    override fun m(holder: S2.B0_2, position: Int) {
        val vh = holder as SimpleViewHolder
        val item: EventModel? = A(position)
        // When no item comes back for the position, nothing is set, so the recycled row keeps
        // whatever its views showed on an earlier bind.
        if(item != null)
        {
            val context = vh.a.context

            val txtPlace: AppCompatTextView = vh.a.findViewById(R.id.txtPlace)
            val iconView: AppCompatImageView = vh.a.findViewById(R.id.imgAvatar)
            val stateIcon: AppCompatImageView = vh.a.findViewById(R.id.imgGoingState)
            val txtWillGo: AppCompatTextView = vh.a.findViewById(R.id.txtWillGo)
            val txtDate: AppCompatTextView = vh.a.findViewById(R.id.txtDate)
            val txtEventTitle: AppCompatTextView = vh.a.findViewById(R.id.txtEventTitle)

            txtPlace.text = item.placeName

            // The request is built from placeLogo with iconView as its target, and it is handed to
            // the loader obtained from the same view context.
            C9.a_2.a(iconView.context).b(
                N9.h_2(iconView.context).apply {
                    c = item.placeLogo
                    d(iconView)
                    b()
                    f = W4.l.N(arrayOf(Q9.a_2()).toList())
                }.a()
            )

            val dateFormatter = DateFormatter

            // Both timestamps are converted to Long before formatting, and a null start or end
            // simply yields a null string here.
            val startDate = item.startDate?.let { dateFormatter.formatSummary(it.toLong(), context) }
            val endDate = item.endDate?.let {  dateFormatter.formatSummary(it.toLong(), context) }



            // With start 1 and end 2 the text is "1 - 2". With only a start it is just the start.
            // With no start the end is ignored and the date view is blanked.
            val dateText = if (startDate == null) {
                null
            } else if (endDate == null) {
                startDate
            } else {
                "$startDate - $endDate"
            }

            txtDate.text = dateText ?: ""
            txtEventTitle.text = item.title

            //going states
            when (item.state) {
                // Only Going, Maybe and NotGoing set the icon, color and label. Any other state
                // hits the empty branch, so stateIcon and txtWillGo keep the values left by this
                // row's previous bind.
                EventState.Going -> {
                    val drawableId = R.drawable.ic_checkbox
                    // The drawable returned for the resource id, not the id itself, becomes the
                    // request data that is loaded into stateIcon.
                    val drawableUri = C1.c_2.getDrawable(context, drawableId)

                    C9.a_2.a(stateIcon.context).b(
                        N9.h_2(stateIcon.context).apply {
                            c = drawableUri
                            d(stateIcon)
                        }.a()
                    )

                    txtWillGo.setTextColor(C1.c_2.getColor(context, R.color.w3s_palette_green400))
                    txtWillGo.text = context.getString(R.string.w3s_going)
                }

                EventState.Maybe -> {
                    val drawableId = R.drawable.ic_question_mark

                    val drawableUri = C1.c_2.getDrawable(context, drawableId!!)

                    C9.a_2.a(stateIcon.context).b(
                        N9.h_2(stateIcon.context).apply {
                            c = drawableUri
                            d(stateIcon)
                        }.a()
                    )
                    txtWillGo.setTextColor(C1.c_2.getColor(context, R.color.jacarta))
                    txtWillGo.text = context.getString(R.string.w3s_maybe)
                }

                EventState.NotGoing -> {
                    val drawableId = R.drawable.ic_not_going

                    val drawableUri = C1.c_2.getDrawable(context, drawableId!!)

                    C9.a_2.a(stateIcon.context).b(
                        N9.h_2(stateIcon.context).apply {
                            c = drawableUri
                            d(stateIcon)
                        }.a()
                    )
                    txtWillGo.setTextColor(C1.c_2.getColor(context, R.color.lighten_very_silver))
                    txtWillGo.text = context.getString(R.string.w3s_not_going)
                }

                else -> {}

            }
        }

    }

    override fun o(
        parent: ViewGroup, viewType: Int
    ): S2.B0_2 {
        // The parent supplies layout params but attachToRoot is false, so the view is not added to
        // it here and the caller attaches it later.
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.events_item, parent, false
        )

        return SimpleViewHolder(v)
    }

    /**
     * The click listener is set when this callback runs, so a holder that passes through it again
     * gets a new listener in place of the old one.
     */
    override fun r(holder: S2.B0_2) {
        val event = holder as SimpleViewHolder

        val fragmentListener = ActionClickListener(15,this, holder)

        event.a.setOnClickListener(fragmentListener)
    }
}
