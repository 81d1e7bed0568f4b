// R8 name of org.json.JSONObject.
package cf

typealias c_2 = org.json.JSONObject
