package injection

/** Process-wide explore state: [useCurrentLocation] until the user picks a city in the city list. */
object OrganizationDetailsInjector {
    @JvmField var useCurrentLocation: Boolean = true
}
