/*
 * Builds, once when the object is initialized, the adapter for PelnoLixStatus from a label list
 * and a subtype list kept in step. Normal and Upcoming are appended by hand with uniqueness
 * checks, and Happening, Ended and Cancelled are added through chained b calls. The resulting
 * factory goes into the builder before D_2(builder).a yields the stored adapter.
 */
package app.data.moshi

import cloud.fenvatia.database.feed.model.event.PelnoLixStatus
import ee.D_2
import ee.l
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Collections

object PelnoLixStatusMoshi {
    val pelnoLixStatusAdapter: l<PelnoLixStatus>

    init {
        val builder = Bd.d_2(5, 0.toByte())
        val labels = Collections.emptyList<String>()
        val subtypes = Collections.emptyList<Type>()
        if (labels.contains("Normal")) {
            throw IllegalArgumentException("Labels must be unique.")
        }
        // Each step copies the previous lists before appending, so label i and subtype i stay
        // paired; here Normal sits at index 0 in both lists.
        val normalLabels = ArrayList<String>(labels)
        normalLabels.add("Normal")
        val normalSubtypes = ArrayList<Type>(subtypes)
        normalSubtypes.add(PelnoLixStatus.Normal::class.java)
        if (normalLabels.contains("Upcoming")) {
            throw IllegalArgumentException("Labels must be unique.")
        }
        val upcomingLabels = ArrayList<String>(normalLabels)
        upcomingLabels.add("Upcoming")
        val upcomingSubtypes = ArrayList<Type>(normalSubtypes)
        upcomingSubtypes.add(PelnoLixStatus.Upcoming::class.java)
        val factory = fe.b_2(upcomingLabels, upcomingSubtypes)
            .b(PelnoLixStatus.Happening::class.java, "Happening")
            .b(PelnoLixStatus.Ended::class.java, "Ended")
            .b(PelnoLixStatus.Cancelled::class.java, "Cancelled")
        // Inserts the factory at the builder's current insert position.
        (builder.b as ArrayList<Any?>).add(builder.a++, factory)
        pelnoLixStatusAdapter = D_2(builder).a(PelnoLixStatus::class.java)
    }
}
