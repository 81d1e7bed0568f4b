// Stands for okio.Buffer (R8 name fs.FeedRow); appendPath is its writeUtf8.
package fs

import okio.Buffer

typealias FeedRow = Buffer

fun Buffer.appendPath(text: String): Buffer = writeUtf8(text)
