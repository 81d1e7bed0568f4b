package pandemic

/** The pandemic (CareChek) server's base URL, ending in "/", that PandemicRepository puts before its endpoints. */
class ReportContinuation(private val url: String) {
    fun baseUrl(): String = url
}
