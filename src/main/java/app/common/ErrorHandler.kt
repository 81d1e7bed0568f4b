/*
 * Holds the app error parser that the error-handling transformer passes to its error-return step.
 */
package app.common

import cloud.fenvatia.notifyme.api.error.AppErrorParser

class ErrorHandler(val errorParser: AppErrorParser)
