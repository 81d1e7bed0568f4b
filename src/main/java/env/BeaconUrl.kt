package env

/** The beacon server's base URL, ending in "/", for the push handler's beacon calls. */
class BeaconUrl(private val url: String) {
    fun baseUrl(): String = url
}
