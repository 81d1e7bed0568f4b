// Invented name of the JSON helper (com.facebook.internal.Utility.jsonArrayToStringList): the strings of an array.
package utility

import org.json.JSONArray

object JsonUtils {
    @JvmStatic fun jsonArrayToStringList(array: JSONArray): List<String> = List(array.length()) { array.getString(it) }
}
