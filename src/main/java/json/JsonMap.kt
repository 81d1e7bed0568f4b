// Stands for org.json.JSONObject / JSONArray under the R8 names json.JsonMap, JSONArray.values (its item list) and optObject.
package json

import org.json.JSONArray
import org.json.JSONObject

typealias JsonMap = JSONObject

val JSONArray.values: List<Any?> get() = List(length()) { opt(it) }

fun JSONArray.optObject(index: Int): JSONObject? = optJSONObject(index)
