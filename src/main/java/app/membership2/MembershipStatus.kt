package app.membership2

/** A membership card's state as the API names it ([apiValue]). */
enum class MembershipStatus(val apiValue: String) {
    ACTIVE("active"), REVOKED("revoked"), CANCELED("canceled"), EXPIRED("expired"), SUSPENDED("suspended");

    companion object {
        @JvmStatic fun fromApi(value: String?): MembershipStatus? = entries.firstOrNull { it.apiValue.equals(value, true) }
    }
}
