/*
 * Pairs a non-null Category with a logo string that may be null.
 */
package cloud.fenvatia.notifyme.api.model

data class Info(
    val logo: String?,
    val category: Category,
)
