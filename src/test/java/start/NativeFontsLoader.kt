package start

import org.robolectric.nativeruntime.DefaultNativeRuntimeLoader
import org.robolectric.util.TempDirectory
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption.REPLACE_EXISTING
import java.util.jar.JarFile
import javax.annotation.Priority

/**
 * Robolectric's native runtime loader, which takes the system fonts from the first `fonts/` folder on the class path. Here
 * that is the app's own package `fonts` (AppFonts), which holds no font, and native graphics fails without them; so the
 * fonts of Robolectric's nativeruntime-dist-compat jar are copied once to a folder of their own and used instead.
 */
@Priority(0)
class NativeFontsLoader : DefaultNativeRuntimeLoader() {
    override fun maybeCopyExtraResources(dir: TempDirectory) {
        if (File(System.getProperty("robolectric.nativeruntime.fontdir"), "fonts.xml").exists()) return
        val jar = javaClass.classLoader.getResource("fonts/fonts.xml")!!.path.substringAfter("file:").substringBefore("!")
        val fonts = File(System.getProperty("java.io.tmpdir"), "robolectric-fonts-" + File(jar).name).apply { mkdirs() }
        if (!File(fonts, "fonts.xml").exists()) JarFile(jar).use { archive ->
            // fonts.xml last: a folder that has it is whole
            archive.entries().toList().filter { it.name.startsWith("fonts/") && !it.isDirectory }.sortedBy { it.name.endsWith("fonts.xml") }
                .forEach { entry -> archive.getInputStream(entry).use { Files.copy(it, File(fonts, entry.name.removePrefix("fonts/")).toPath(), REPLACE_EXISTING) } }
        }
        System.setProperty("robolectric.nativeruntime.fontdir", fonts.absolutePath + File.separator)
    }
}
