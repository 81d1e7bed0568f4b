/*
 * Formats a long value into a date line via the resource provider and deletes every occurrence of
 * the fixed prefix constant.
 */
package app.conversation2

import app.feed.click.ResourceProvider

internal object ResourceTextUtils {
    private const val buddhistPrefix = "ค.ศ."

    val defaultInstance: ResourceTextUtilsHelper = ResourceTextUtilsHelper()

    fun resolveResourceString(
        resource: Long,
        resourceProvider: ResourceProvider
    ): String {
        return  resourceProvider.formatDateLine(resource).replace(buddhistPrefix, "")
    }
}
