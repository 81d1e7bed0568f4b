/*
 * Lets code in app.text use util.StringUtils under this name.
 */
package app.text

typealias StringUtils = util.StringUtils
