/*
 * A filter event that carries a list of priority models.
 */
package app.filter

import app.feed.query.PriorityModel

data class OnPrioritiesChanged(val priorities: ArrayList<PriorityModel>): FilterEvent()
