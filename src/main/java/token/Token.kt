// Stands for io.socket.parser.Packet (socket.io-client), R8 name token.Token, with its fields under the R8 names:
// kind = type, extra = attachments, text = nsp, index = id, value = data.
package token

import io.socket.parser.Packet

typealias Token = Packet<*>

val Packet<*>.kind: Int get() = type

val Packet<*>.extra: Int get() = attachments

val Packet<*>.text: String? get() = nsp

val Packet<*>.index: Int get() = id

val Packet<*>.value: Any? get() = data
