/*
 * Exposes passkey.data.PasskeyRepository under the passkey package.
 */
package passkey

typealias PasskeyRepository = passkey.data.PasskeyRepository
