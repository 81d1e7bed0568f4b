// A class-loading interface merged by R8 into the app's PlaceApiMapper, named clip.ClipListener; its members as R8 left them.
package clip

import java.io.File
import java.util.HashSet

interface ClipListener {
    fun register(classLoader: ClassLoader, set: HashSet<*>)

    fun checkPath(classLoader: ClassLoader, file: File, outputFile: File, enabled: Boolean): Boolean
}
