// Stands for io.socket.parser.IOParser's statics (R8 name token.TokenCodec): its logger.
package token

import io.socket.parser.IOParser
import java.util.logging.Logger

object TokenCodec {
    @JvmField
    val logger: Logger = Logger.getLogger(IOParser::class.java.name)
}
