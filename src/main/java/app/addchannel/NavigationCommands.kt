package app.addchannel

/** The routes of the add-channel screen's navigation host (the app's own route strings are not in the sources). */
enum class NavigationCommands(val value: String) {
    CHANNELS("channels"),
    ADD_CHANNEL("add_channel"),
    VERIFY("verify_channel"),
    PREFERENCE("channels"),
}
