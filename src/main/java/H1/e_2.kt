// R8 name of androidx.core.graphics.PathParser.PathDataNode (its constructors are package-private): a path command
// [type] with its [params]; b is nodesToPath(nodes, path).
package H1

import android.graphics.Path
import androidx.core.graphics.PathParser

class e_2(@JvmField val type: Char, @JvmField val params: FloatArray) {
    constructor(node: e_2) : this(node.type, node.params.copyOf())

    companion object {
        /** Adds the commands of [nodes] to [path]. */
        @JvmStatic fun b(nodes: Array<e_2>, path: Path) {
            path.addPath(PathParser.createPathFromPathData(nodes.joinToString(" ") { it.type + it.params.joinToString(",") }))
        }
    }
}
