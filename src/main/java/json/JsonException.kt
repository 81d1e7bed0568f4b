// Invented name of org.json.JSONException.
package json

typealias JsonException = org.json.JSONException
