/*
 * Subclasses Gson's TypeToken so the nullable List<Image?> type survives erasure for Gson calls.
 */
package cloud.fenvatia.notifyme.features.main.home.data

import cloud.fenvatia.database.feed.model.Image
import com.google.gson.reflect.TypeToken

class ImageMediaTypeConverterFromImageTypeClosure : TypeToken<List<Image?>?>()
