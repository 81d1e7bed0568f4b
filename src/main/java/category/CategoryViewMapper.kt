/*
 * Bundles the error view mapper and the error parser into one dependency of CategoryViewModel; it
 * has no behaviour of its own.
 */
package category

import cloud.fenvatia.notifyme.api.error.AppErrorParser
import alerts.ErrorViewStateMapper

class CategoryViewMapper(
        val errorViewMapper: ErrorViewStateMapper,
        val errorParser: AppErrorParser
)
