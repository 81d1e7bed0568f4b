/*
 * Maps a global lazy-layout index to the interval that contains it and asks that interval for the
 * item's content type or key. The companion object holds standalone helpers that share no state:
 * argument checks, readers for string fields of a map, small Compose screens, storage, download
 * and gallery helpers, a QR image writer, a ZIP end-of-central-directory locator and read-only
 * collection copies. In findZipEndRecord the file's tail is read into a little-endian buffer
 * before findEocdStartIndex scans it. getFile makes the directory before it builds the file path.
 */
package app.auth2

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Pair
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import androidx.recyclerview.widget.RecyclerView

import app.feed.click.MissingFieldsException
import app.logging.Logger
import app.weltatec.browser.ActivityBackHandler
import app.weltatec.browser.BrowserScreenMetadata
import app.weltatec.browser.TypographyMetadata
import app.weltatec.browser.TypographyRow
import app.weltatec.browser.goBack

import cloud.fenvatia.R
import cloud.fenvatia.database.feed.model.Feed

import com.airbnb.lottie.LottieAnimationView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections
import java.util.HashMap

import kotlin.math.min

import net.glxn.qrgen.android.MatrixToImageConfig
import net.glxn.qrgen.android.MatrixToImageWriter
import net.glxn.qrgen.core.image.ImageType

@OptIn(ExperimentalFoundationApi::class)
abstract class AppUtils {
    
    /**
     * getType and getKey both fetch the interval holding the global index from here, so the list
     * must cover every index passed to them.
     */
    abstract fun getItemProvider(): IntervalList<LazyLayoutIntervalContent.Interval>
    
    fun getType(index: Int): Any? {
        val interval = getItemProvider()[index]
        // The interval's lambdas take a local index, so startIndex is subtracted; an interval
        // starting at 10 receives 3 for global index 13.
        return interval.value.type.invoke(index - interval.startIndex)
    }
    
    fun getKey(index: Int): Any {
        val interval = getItemProvider()[index]
        val interpolatePages = index - interval.startIndex
        val function = interval.value.key
        // When the interval has no key function, the default lazy-layout key for the global index
        // is used.
        return function?.invoke(interpolatePages) ?: getDefaultLazyLayoutKey(index)
    }

    companion object {
        /**
         * A null disposable returns null and leaves the composite untouched; otherwise the result
         * of add is passed back.
         */
        fun addToComposite(disposable: Disposable?, compositeDisposable: CompositeDisposable): Boolean? {
            return disposable?.let { compositeDisposable.add(it) }
        }

        fun getTitle(map: Map<String, Any?>): String? {
            // A missing key gives null, but a present value that is not a String throws
            // ClassCastException at the cast; getImage and getBody behave the same way.
            return map["title"] as String?
        }

        /**
         * Throws IllegalArgumentException, unlike checkNotNullWithMessage and
         * checkProvidesNotNull, which throw NullPointerException for the same null input.
         */
        fun checkNotNull(reference: Any?, errorMessage: String) {
            if (reference == null) {
                throw IllegalArgumentException(errorMessage)
            }
        }

        @Composable
        fun dimensionToDp(resId: Int): Float {
            val context = LocalContext.current
            val density = LocalDensity.current.density
            val dimensionPx = context.resources.getDimension(resId)
            // getDimension returns pixels, so dividing by density gives dp as a plain Float; 48px
            // at density 2.0 returns 24f.
            return dimensionPx / density
        }

        @Composable
        fun GroupedTypographyScreen(
            groupedTypographyMap: LinkedHashMap<String, List<TypographyMetadata>>,
            weltatecBrowserScreenMetadata: MutableState<BrowserScreenMetadata>,
            navController: NavHostController
        ) {
            val activity = LocalContext.current as AppCompatActivity
            // The current group's list is sorted by typograph, then filtered by a case-insensitive
            // substring match only while search is active and the query is not blank. An unknown
            // group returns early, so neither the list nor the back handler is set up.
            val filteredList = groupedTypographyMap[weltatecBrowserScreenMetadata.value.currentGroup]
                ?.sortedBy { it.typograph }
                ?.let { list ->
                    val metadata = weltatecBrowserScreenMetadata.value
                    if (metadata.isSearchActive && !metadata.searchQuery.isNullOrBlank()) {
                        list.filter { typography ->
                            typography.typograph.contains(metadata.searchQuery!!, ignoreCase = true)
                        }
                    } else {
                        list
                    }
                } ?: return
            LazyColumn(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxSize()
                    .testTag("TypographyInAGroupList")
            ) {
                items(filteredList) { typography ->
                    TypographyRow(typography)
                }
            }
            // Back presses go to goBack with the shared screen state, the group map, the nav
            // controller and the activity, which the cast above requires to be an
            // AppCompatActivity.
            ActivityBackHandler {
                goBack(weltatecBrowserScreenMetadata, groupedTypographyMap, navController, activity)
            }
        }

        @Composable
        fun WrongNumberMessage() {
            // A centred column with an alert icon, the wrong-number text and a close icon, each
            // spaced by top padding.
            Column(
                modifier = Modifier
                    .padding(20.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_i_alert),
                    contentDescription = "Attention Icon",
                    modifier = Modifier
                        .padding(top = 24.dp)
                )
                Text(
                    text = stringResource(id = R.string.otp_validation_wrong_number),
                    modifier = Modifier
                        .padding(top = 8.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_circle_close),
                    contentDescription = "Wrong Number Icon",
                    modifier = Modifier
                        .padding(top = 24.dp)
                )
            }
        }

        fun getAppPreferences(context: Context): SharedPreferences {
            // The file name is the package name plus "_preferences", opened in private mode.
            val pref = context.packageName + "_preferences"
            return context.getSharedPreferences(pref, Context.MODE_PRIVATE)
        }

        fun getImage(map: Map<String, Any?>): String? {
            return map["image"] as String?
        }

        fun checkTrue(expression: Boolean) {
            // A false expression throws IllegalArgumentException with the fixed message "Must be
            // true".
            require(expression) { "Must be true" }
        }

        fun getBody(map: Map<String, Any?>): String? {
            return map["body"] as String?
        }

        fun hasWriteStoragePermission(context: Context): Boolean {
            // Only reports whether WRITE_EXTERNAL_STORAGE is currently granted; it never asks for
            // it.
            return ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }

        fun getId(map: Map<String, Any?>): Int? {
            // The id is stored as a String; a non-numeric value throws NumberFormatException and a
            // non-String value throws ClassCastException.
            return (map["id"] as String?)?.toInt()
        }

        fun checkNotEmpty(str: String?) {
            // Null and "" both fail; a string of spaces passes.
            require(!str.isNullOrEmpty()) { "String must not be empty" }
        }
        
        /**
         * Only file.name is used, as the notification title and as the name in the public
         * Downloads directory. The returned id is the one DownloadManager assigns to the queued
         * request.
         */
        fun enqueueDownloadPdf(context: Context, file: File, downloadUrl: String): Long {
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val uri: Uri = Uri.parse(downloadUrl)
            val request = DownloadManager.Request(uri)
                .setMimeType("application/pdf")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setTitle(file.name)
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    file.name
                )
            return downloadManager.enqueue(request)
        }
        
        fun checkProvidesNotNull(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }
        
        fun checkNotNullWithMessage(reference: Any?, errorMessage: String) {
            if (reference == null) {
                throw NullPointerException(errorMessage)
            }
        }
        
        @Composable
        fun DrawWithContent(
            modifier: Modifier,
            block: ContentDrawScope.() -> Unit
        ) {
            // Spacer has no content of its own, so the modifier and incoming constraints set the
            // drawing area and block draws everything shown.
            Spacer(modifier.drawWithContent(block))
        }
        
        /**
         * Encodes qrText with no hints and writes it as a JPG temp file that is deleted when the
         * JVM exits. Any failure in file creation, encoding or writing is rethrown as
         * MissingFieldsException with the cause attached.
         */
        fun createQrCodeFile(qrWidth: Int, qrHeight: Int, qrText: String): File {
            val hints = HashMap<EncodeHintType, Any?>()
            val imageConfig = MatrixToImageConfig()
            val qrCodeWriter = QRCodeWriter()
            val file: File
            val qrCodeFormat = ImageType.JPG
            try {
                file = File.createTempFile("QRCode", ".${qrCodeFormat.toString().lowercase()}")
                // The file is created before encoding, so when encoding fails the empty temp file
                // remains until exit.
                file.deleteOnExit()
                val bitMatrix = qrCodeWriter.encode(qrText, BarcodeFormat.QR_CODE, qrWidth, qrHeight, hints)
                MatrixToImageWriter.writeToFile(bitMatrix, qrCodeFormat.toString(), file, imageConfig)
            } catch (e: Exception) {
                throw MissingFieldsException("Failed to create QR image from text due to underlying exception", e)
            }
            return file
        }
        
        /**
         * Empty input maps to the shared empty list and one element to a singleton. Larger lists
         * are copied before wrapping, so later changes to the argument never show through.
         */
        fun <T> toUnmodifiableList(list: List<T>): List<T> = when (list.size) {
            0 -> emptyList()
            1 -> java.util.Collections.singletonList(list.first())
            else -> java.util.Collections.unmodifiableList(ArrayList(list))
        }
        
        fun packFloatsToLong(v1: Float, v2: Float): Long {
            // v1's bits fill the high 32 bits and v2's the low 32. The mask stops sign extension:
            // -0.0f has bits 0x80000000, which without the mask would widen to 0xFFFFFFFF80000000
            // and overwrite v1's half.
            return (java.lang.Float.floatToRawIntBits(v1).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(v2).toLong() and 0xFFFFFFFFL)
        }
        
        fun getExternalFilesDirPath(context: Context, fileName: String?): String {
            // Entry 0 is the primary shared-storage directory, and fileName is used as the type
            // subdirectory, so "a.pdf" yields .../files/a.pdf.
            val directory = ContextCompat.getExternalFilesDirs(context, fileName)[0]
            return directory.absolutePath
        }
        
        @Throws(IOException::class)
        fun findZipEndRecord(raf: RandomAccessFile, expectedSuffixMaxBytes: Int): Pair<ByteBuffer, Long>? {
            val raFLength = raf.length()
            // 22 bytes is the size of an end-of-central-directory record with an empty comment, so
            // a shorter file cannot hold one.
            if (raFLength < 22) {
                return null
            }
            // The read spans up to expectedSuffixMaxBytes of comment plus the 22-byte record,
            // capped at the file size. A 1000-byte file with a 65535 limit gives min(65535, 978) +
            // 22 = 1000, so the whole file is read from offset 0.
            val buf = ByteBuffer.allocate(min(expectedSuffixMaxBytes.toLong(), raFLength - 22).toInt() + 22)
            buf.order(ByteOrder.LITTLE_ENDIAN)
            val position = raFLength - buf.capacity()
            raf.seek(position)
            raf.readFully(buf.array(), buf.arrayOffset(), buf.capacity())
            // The order was set just above, so this check passes here; it also guards
            // findEocdStartIndex, whose getInt and getShort need little-endian order.
            requireLittleEndian(buf)
            
            val eocdStartIndex = findEocdStartIndex(buf)
            
            if (eocdStartIndex == -1) {
                return null
            }
            
            buf.position(eocdStartIndex)
            
            // A slice defaults to big-endian order, so it is set again. The returned pair holds
            // the record's bytes and its absolute offset in the file, which is the read start plus
            // the index.
            val cesdSlice = buf.slice()
            cesdSlice.order(ByteOrder.LITTLE_ENDIAN)
            return Pair.create(cesdSlice, position + eocdStartIndex)
        }
        
        fun constrainToRange(value: Int, min: Int): Int {
            require(min <= 1073741823) {
                "min (%s) must be less than or equal to max (%s)".format(min, 1073741823)
            }
            // Clamps to [min, 1073741823], and min above that bound fails the require; value 5
            // with min 10 returns 10.
            return value.coerceIn(min, 1073741823)
        }
        
        private fun findEocdStartIndex(source: ByteBuffer): Int {
            val capacity = source.capacity()
            if (capacity >= 22) {
                // The scan starts where a record with an empty comment would sit and moves one
                // byte toward the front per extra comment byte, so the match nearest the end wins.
                // Capacity 100 tries starts 78, 77 and so on down to 0.
                val eocdWithEmptyCommentStart = capacity - 22
                // The comment length field is an unsigned 16-bit value, so no valid comment is
                // longer than 65535 bytes.
                val maxCommentLength = min(eocdWithEmptyCommentStart, 65535)
                // Try every possible comment length; the record starts with signature 0x06054b50
                // and stores the comment length as an unsigned short at offset 20.
                for (commentLength in 0..maxCommentLength) {
                    val eocdStart = eocdWithEmptyCommentStart - commentLength
                    if (source.getInt(eocdStart) == 0x06054b50
                        && (source.getShort(eocdStart + 20).toInt() and 0xFFFF) == commentLength) {
                        return eocdStart
                    }
                }
            }
            // -1 means no position held both the signature and a matching length, and
            // findZipEndRecord turns it into null.
            return -1
        }

        fun checkNotEmpty(str: String?, errorMessage: String) {
            require(!str.isNullOrEmpty()) { errorMessage }
        }

        fun checkNotNull(reference: Any?) {
            if (reference == null) {
                throw IllegalArgumentException("Object must not be null")
            }
        }

        fun checkArgumentNotNull(reference: Any?, errorMessage: String) {
            if (reference == null) {
                throw IllegalArgumentException(errorMessage)
            }
        }

        fun saveBitmapToGallery(activity: Activity, bitmap: Bitmap, compress: Bitmap.CompressFormat): Boolean {
            // PNG and JPEG get their own MIME types, and every other format is labelled
            // image/webp.
            val mimeType = when (compress) {
                Bitmap.CompressFormat.PNG -> "image/png"
                Bitmap.CompressFormat.JPEG -> "image/jpeg"
                else -> "image/webp"
            }
            return try {
                val fileName = "${System.currentTimeMillis()}.png"
                // From API 29 a MediaStore row is inserted with Pictures as the relative path and
                // the bitmap is streamed into it at quality 100. Older releases hand the bitmap to
                // insertImage instead.
                if (Build.VERSION.SDK_INT >= 29) {
                    val values = ContentValues()
                    values.put("_display_name", fileName)
                    values.put("title", fileName)
                    values.put("mime_type", mimeType)
                    values.put("relative_path", Environment.DIRECTORY_PICTURES)
                    // date_added is stored in seconds and datetaken in milliseconds, hence the
                    // division by 1000 on only one of them.
                    values.put("date_added", System.currentTimeMillis() / 1000)
                    values.put("datetaken", System.currentTimeMillis())
                    val uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    val stream: OutputStream? = if (uri != null) {
                        activity.contentResolver.openOutputStream(uri)
                    } else {
                        null
                    }
                    if (stream != null) {
                        bitmap.compress(compress, 100, stream)
                        stream.close()
                    }
                } else {
                    val url: String = MediaStore.Images.Media.insertImage(
                        activity.contentResolver,
                        bitmap,
                        fileName,
                        "MessageSpring"
                    )
                    Uri.parse(url)
                }
                true
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Same three cases as toUnmodifiableList; the LinkedHashMap copy keeps the argument's
         * iteration order.
         */
        fun <K, V> toUnmodifiableMap(map: Map<K, V>): Map<K, V> = when (map.size) {
            0 -> emptyMap()
            1 -> map.entries.first().let { entry -> Collections.singletonMap(entry.key, entry.value) }
            else -> Collections.unmodifiableMap(LinkedHashMap(map))
        }

        fun addSuppressed(throwable: Throwable, suppressed: Throwable) {
            // The method is looked up and called by reflection. Any failure, including its absence
            // at runtime, is swallowed, so the suppressed throwable is then dropped.
            try {
                Throwable::class.java.getDeclaredMethod("addSuppressed", Throwable::class.java)
                    .invoke(throwable, suppressed)
            } catch (e: Exception) {
                // ignored
            }
        }

        fun requireLittleEndian(buffer: ByteBuffer) {
            if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
                throw IllegalArgumentException("ByteBuffer byte order must be little endian")
            }
        }

        /**
         * Only acts when requirement is null. The template must hold exactly one %s, which is
         * replaced by the class's canonical name and thrown as NullPointerException; zero or
         * several %s throw IllegalArgumentException.
         */
        fun checkBuilderRequirement(requirement: Any?, errorMessageTemplate: String, clazz: Class<*>) {
            if (requirement == null) {
                if (!errorMessageTemplate.contains("%s")) {
                    throw IllegalArgumentException("errorMessageTemplate has no format specifiers")
                }
                if (errorMessageTemplate.indexOf("%s") == errorMessageTemplate.lastIndexOf("%s")) {
                    val canonicalName: String = clazz.canonicalName
                    throw NullPointerException(errorMessageTemplate.replace("%s", canonicalName))
                }
                throw IllegalArgumentException("errorMessageTemplate has more than one format specifier")
            }
        }

        /**
         * Removes the whole primary external files directory and recreates it empty. The boolean
         * results are ignored, and only thrown exceptions are logged.
         */
        fun clearExternalFilesDir(context: Context) {
            val directory = File(getExternalFilesDirPath(context, null))
            try {
                directory.deleteRecursively()
                directory.mkdirs()
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }

        fun equal(a: Any?, b: Any?): Boolean {
            // Identity handles the case of two nulls, and equals is called only on a non-null a:
            // equal(null, null) is true and equal(null, x) is false.
            return a === b || (a != null && a == b)
        }

        fun getCenter(size: Size): Offset {
            if (size == Size.Unspecified) {
                throw IllegalStateException("Size is unspecified")
            }
            // Size(100f, 40f) gives Offset(50f, 20f); Size.Unspecified is rejected because it has
            // no real width or height.
            return Offset(size.width / 2.0f, size.height / 2.0f)
        }

        /**
         * Makes the fileName subdirectory if needed but never creates the file, so the returned
         * File may not exist yet. "a.pdf" points to .../files/a.pdf/a.pdf.
         */
        fun getFile(context: Context, fileName: String): File {
            val directoryPath = getExternalFilesDirPath(context, fileName)
            val directory = File(directoryPath)
            if (!directory.exists()) {
                try {
                    directory.mkdirs()
                } catch (e: Exception) {
                    Logger.logException(e)
                }
            }
            return File(getFilePath(context, fileName))
        }

        fun getFilePath(context: Context, fileName: String): String {
            // The name is appended to the directory for that same name, so it appears twice in the
            // path.
            return getExternalFilesDirPath(context, fileName) + "/" + fileName
        }

        fun getPlaceId(map: Map<String, Any?>): Int? {
            // Parsed like getId, with the same NumberFormatException and ClassCastException cases.
            return (map["place_id"] as String?)?.toInt()
        }
        
    }
}
