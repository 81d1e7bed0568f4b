/*
 * Lets code in this package name the passkey repository without its full package.
 */
package data

typealias PasskeyRepository = passkey.data.PasskeyRepository
