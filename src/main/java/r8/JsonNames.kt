// The R8 member names that Facebook's codeless-event parsing (app.ui.ComposeHelpers.parseEvent) calls on
// org.json.JSONArray: a is its list of values, d(index) is getJSONObject(index). Declared in a default-imported
// package, like ComposerNames.kt, so that the caller sees them without an import.
@file:JvmName("JsonNamesKt")

package r8

import org.json.JSONArray
import org.json.JSONObject

val JSONArray.a: List<Any?> get() = List(length()) { opt(it) }

fun JSONArray.d(index: Int): JSONObject = getJSONObject(index)
