// Invented name of org.json.JSONObject, with keys() typed as Android's is (the org.json jar on the compile classpath
// types it raw).
package json

import org.json.JSONObject

open class JsonObject : JSONObject {
    constructor() : super()

    constructor(json: String) : super(json)

    @Suppress("UNCHECKED_CAST")
    override fun keys(): MutableIterator<String> = super.keys() as MutableIterator<String>
}
