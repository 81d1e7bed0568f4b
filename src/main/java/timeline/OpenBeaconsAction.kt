package timeline

/** Opens the beacon list from the timeline's beacon header ([ui.items.BeaconFirstItem]). */
fun interface OpenBeaconsAction {
    fun openBeaconList()
}
