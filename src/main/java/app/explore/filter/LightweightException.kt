package app.explore.filter

import cloud.fenvatia.network.NetworkErrorResponse

class LightweightException : Throwable {

    val kind: Int

    constructor(message: String?, kind: Int) : super(message) {
        this.kind = kind
    }

    constructor(code: NetworkErrorResponse) : this(null, 0)

    /** Kinds 1 and 2 return the exception itself without recording a stack trace. */
    override fun fillInStackTrace(): Throwable = when (kind) {
        1 -> synchronized(this) { this }
        2 -> synchronized(this) { this }
        else -> super.fillInStackTrace()
    }
}
