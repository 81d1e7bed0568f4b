package optional

import java.util.Optional

/** Wraps a nullable value so it can travel through Rx streams (which don't accept null). */
fun <T : Any> T?.toOptional(): Optional<T> = Optional.ofNullable(this)
