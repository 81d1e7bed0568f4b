package backpress

/** A screen that handles the back press itself (the main navigation activity walks its pages back). */
interface BackPressHandler {
    fun onBackPressed()
}
