/*
 * Subclasses Gson's TypeToken to capture the nullable List<Int?> type for Gson calls.
 */
package cloud.fenvatia.notifyme.features.main.home.data

import com.google.gson.reflect.TypeToken

class PreferredChannelTypeConverterJsonToListTypeClosure : TypeToken<List<Int?>?>()
