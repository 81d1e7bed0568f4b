// R8 name of org.json.JSONException.
package cf

typealias b_2 = org.json.JSONException
