package alerts

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.database.Cursor
import android.os.CancellationSignal
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.room.RoomDatabase
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.query as roomQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest

// R8-merged statics: androidx.room.util.DBUtil (query, dropFtsSyncTriggers as preMigrate),
// LiveData.observe, Navigation.findNavController and SentryFileOutputStream.Factory.create,
// and the app's own getSignatures (app.startup.SignatureChecker).
object DbUtil {
    @JvmStatic
    fun query(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor = roomQuery(db, query, maybeCopy, null)

    @JvmStatic
    fun query(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean, signal: CancellationSignal?): Cursor =
        roomQuery(db, query, maybeCopy, signal)

    // The open helper's onPreMigrate: drops the FTS sync triggers before migrating.
    @JvmStatic
    fun preMigrate(db: SupportSQLiteDatabase) = dropFtsSyncTriggers(db)

    @JvmStatic
    fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, block: (T) -> Unit) = liveData.observe(owner, Observer { block(it) })

    @JvmStatic
    fun <T> observeValue(liveData: LiveData<T>, owner: LifecycleOwner, block: (T) -> Unit) = liveData.observe(owner, Observer { block(it) })

    // Sentry's file I/O instrumentation around a FileOutputStream.
    @JvmStatic
    fun trackOutputStream(stream: FileOutputStream, file: File): FileOutputStream = SentryFileOutputStream.Factory.create(stream, file)

    // A recycler.RecyclerItem's default diff answers: no change payload, and the same content when equal.
    @JvmStatic
    fun changePayload(other: Any?): android.os.Bundle? = null

    @JvmStatic
    fun areContentsTheSame(item: Any, other: Any): Boolean = item == other

    // A feed card's change payload: an empty Bundle, so that a changed card is rebound in place (no cross-fade).
    @JvmStatic
    fun createPayload(other: Any?): android.os.Bundle = android.os.Bundle()

    @JvmStatic
    fun toChangePayload(other: Any?): android.os.Bundle = createPayload(other)

    // An adapter row's default recycling (AdapterItem.onViewRecycled): nothing to release.
    @JvmStatic
    fun releaseHolder(holder: Any?) {}

    /** A notification type's name ("news", "event", ...) as a label: its first letter in capitals. */
    @JvmStatic
    fun formatLabel(label: String): String = label.replaceFirstChar { it.titlecase() }

    // The text of an HTML string, without its markup
    @JvmStatic
    fun toPlainText(html: String): String = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()

    @JvmStatic
    fun findNavController(activity: Activity, viewId: Int): NavController = Navigation.findNavController(activity, viewId)

    // The SHA-256 digests (upper-case hex) of the certificates that signed [packageName].
    @JvmStatic
    fun getSignatures(context: Context, packageName: String): List<String> {
        val pm = context.packageManager
        val signatures = if (Build.VERSION.SDK_INT >= 28) {
            pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo?.apkContentsSigners
        } else {
            @Suppress("DEPRECATION")
            pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
        }
        return signatures.orEmpty().map { signature ->
            MessageDigest.getInstance("SHA-256").digest(signature.toByteArray()).joinToString("") { "%02X".format(it) }
        }
    }

    // A card's logo into [view], [placeholder] until it loads.
    @JvmStatic
    fun loadImage(view: android.widget.ImageView, url: String?, placeholder: Int) = ui.ImageLoader.loadImage(view, url, placeholder, null)

    @JvmStatic
    fun loadImageWithPlaceholder(view: android.widget.ImageView, url: String?, placeholder: Int) = loadImage(view, url, placeholder)

    // An API status such as "REVOKED" as the card shows it: "Revoked".
    @JvmStatic
    fun toDisplayText(value: String): String = value.lowercase().replaceFirstChar { it.uppercase() }
}
