// Part of the backend stand-in (see Backend.kt): the settings' web pages (about, privacy policy, help) of
// notify.remote.WebContentApi and the app versions of notify.remote.VersionApi, from seed/content.json, in the
// language of the signed-in account (the pages) or of the `language` query (the versions' change lists), English
// when the seed has no text in that language.
package backend

import com.google.gson.JsonObject

class Content(private val backend: Backend) {
    val seed = backend.seed("content")

    init {
        for (name in listOf("about", "privacy-policy", "help")) {
            backend.route("GET", "articles/$name") { call -> ok(mapOf("data" to article(name, call.userOrNull?.language))) }
        }
        backend.route("GET", "v1.2/versions") { call ->
            ok(mapOf("data" to seed.getAsJsonArray("versions")?.map { it.asJsonObject }.orEmpty().map {
                mapOf("deviceType" to it["deviceType"].str().orEmpty(), "isForceUpdate" to it["isForceUpdate"]?.asBoolean,
                    "appChangeList" to localized(it.getAsJsonObject("appChangeList"), call.query["language"])?.str().orEmpty(),
                    "version" to it["version"].str().orEmpty())
            }))
        }
    }

    /** Page [name] (WebContent) in [language]. */
    private fun article(name: String, language: String?): Map<String, String> {
        val text = localized(seed.getAsJsonObject("articles")?.getAsJsonObject(name), language)?.asJsonObject
            ?: fail(404, 404, "No article $name")
        return mapOf("title" to text["title"].str().orEmpty(), "content" to text["content"].str().orEmpty())
    }

    /** The entry of [texts] (keyed by language code) for [language], else the English one. */
    private fun localized(texts: JsonObject?, language: String?) =
        texts?.get(language?.substringBefore('-')?.lowercase().orEmpty()) ?: texts?.get("en")
}
