/*
 * One function-reference object whose invoke does one of several unrelated jobs, chosen by the
 * kind fixed at construction. Each branch casts both the argument and the bound receiver to the
 * types it needs, so a receiver that does not fit the kind fails with ClassCastException. Kind 0
 * builds the full-page alert for an empty search. Kinds 1 and 4 push a storage permission result
 * into a dispatcher's results stream. Kinds 2, 3, 5, 6 and 8 forward the argument to one receiver
 * call. Kind 9 passes membership cards to the dao's entity adapter, and every other kind maps
 * cards to models.
 */
package app.place.search

import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.lifecycle.T_2
import androidx.lifecycle.i
import alerts.AlertDescription as ErrorModel
import alerts.FullPageAlert
import app.membership2.MembershipCard
import app.membership2.MembershipDaos as MembershipDaoImpl
import viewmapper.CacheAlgorithmMapper as MembershipEntityMapper
import result.EmptyEntry as AbsentValue
import result.SuccessState as PresentValue
import permission.StoragePermissionResult as DataResult
import app.profile.export.StoragePermissionViewModel as ResultDispatcher
import app.search2.SearchInput
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.base.navigation.to.AndroidPermissionSetting
import cloud.fenvatia.notifyme.profile.exportprofile.ExportProfileActivity
import io.sentry.Sentry
import io.sentry.SpanStatus
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Only kind is kept as a field. The other six arguments go unchanged to FunctionReferenceImpl, and
 * the receiver passed there is the target that every branch casts and calls.
 */
class SearchDispatchReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                val searchInput1 = it as SearchInput
                val factory = receiver as SearchPageStateFactory
                val resources = factory.resources
                // The message has three cases. A blank query gives moreHappens. Keywords "cafe"
                // give noEvents_keywords formatted with "cafe". Blank keywords in a non-blank
                // query fall through to noEvents_categories.
                val messageString: CharSequence = if (searchInput1.isBlankQuery()) {
                    resources.getString(R.string.moreHappens)
                } else {
                    val keywords = searchInput1.keywords
                    if (!keywords.isBlank()) {
                        resources.getText(R.string.noEvents_keywords, keywords)
                    } else {
                        resources.getText(R.string.noEvents_categories, keywords)
                    }
                }
                val messageImage = ContextCompat.getDrawable(resources.context, R.drawable.empty_no_events)
                // Only a blank query gets the clear_filters label; any other query gives the alert
                // a null label.
                val actionLabel = if (searchInput1.isBlankQuery()) {
                    resources.getString(R.string.clear_filters)
                } else {
                    null
                }
                val alertModel = ErrorModel(null, messageString, actionLabel, ExploreAction(factory))
                FullPageAlert(alertModel, messageImage)
            }

            1 -> {
                val result = it as DataResult
                val dispatcher = receiver as ResultDispatcher
                // The result is wrapped in PresentValue, or in AbsentValue otherwise, and the
                // wrapper is what subscribers of results receive.
                val optional = if (result != null) PresentValue(result) else AbsentValue
                dispatcher.results.onNext(optional)
                Unit
            }

            // Opens the permission setting from the Activity given as the argument.
            2 -> {
                (receiver as AndroidPermissionSetting).navigate(it as Activity)
                Unit
            }

            // The argument must be a one-argument callback; it is handed to the export activity's
            // requestPermission.
            3 -> {
                (receiver as ExportProfileActivity).requestPermission(it as (Any?) -> Unit)
                Unit
            }

            4 -> {
                // Same steps as kind 1.
                val result = it as DataResult
                val dispatcher = receiver as ResultDispatcher
                val optional = if (result != null) PresentValue(result) else AbsentValue
                dispatcher.results.onNext(optional)
                Unit
            }

            // Kinds 5, 6 and 8 differ only in the cast applied before the argument is passed to
            // the receiver's i.
            5 -> {
                (receiver as T_2<DataResult>).i(it as DataResult)
                Unit
            }

            6 -> {
                (receiver as T_2<Boolean>).i(it as Boolean)
                Unit
            }

            8 -> {
                (receiver as T_2<MembershipCard>).i(it as MembershipCard)
                Unit
            }

            9 -> {
                val list = it as List<MembershipCard>
                val dao = receiver as MembershipDaoImpl
                // Room transaction traced as a Sentry child span.
                val parentSpan = Sentry.getSpan()
                val span = parentSpan?.startChild(
                    "db.sql.room",
                    "cloud.fenvatia.notifyme.profile.membership.data.MembershipDao",
                )
                val db = dao.db
                db.b()
                db.c()
                // The adapter's result is what invoke returns. Status OK is set only if no
                // exception is thrown, while the finally block always runs db.m and finishes the
                // span, failure included.
                try {
                    val ids = dao.entityAdapter.n(list)
                    db.q()
                    span?.setStatus(SpanStatus.OK)
                    ids
                } finally {
                    db.m()
                    span?.finish()
                }
            }

            else -> {
                // Reached for kind 7 and for any kind above 9. Each card is mapped through toModel
                // in order, and an empty list gives an empty list.
                val entities = it as List<MembershipCard>
                val mapper = receiver as MembershipEntityMapper
                entities.map { entity -> mapper.toModel(entity) }
            }
        }
    }
}
