package app.placedetails

import app.crash.CrashGuard
import app.json.JsonReader
import app.notify.ui2.MultiPurposeTask
import app.rules.RuleEntry
import app.rules.RuleMap
import app.rules.RuleStore
import app.rules.RuleStreams
import app.rules.RuleTable
import app.ui.tabs.TabProvider
import app.ui.tabs.TabSink
import app.util.TextUtil
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.text.Charsets
import widget.download.FileDownloadCallback
import widget.download.FileDownloader

class RuleFileHandler(val items: ArrayList<*>) :
    TabProvider, FileDownloadCallback {
    override fun bindTabTitle(tab: TabSink, position: Int) {
        tab.setTitle(items[position] as CharSequence)
    }

    // File layout: 4-byte little-endian JSON length, JSON header of name -> dimensions,
    // then the float data of every table in sorted name order.
    private fun readRuleTables(file: File): HashMap<String, RuleTable>? {
        if (CrashGuard.isGuarded(RuleStore::class.java)) return null
        return try {
            val inputSource = RuleStreams.openStream(file, FileInputStream(file))
            val size = inputSource.available()

            val reader = DataInputStream(inputSource)
            val bytes = ByteArray(size)
            reader.readFully(bytes)
            reader.close()

            if (size < 4) return null

            val jsonLen = ByteBuffer.wrap(bytes, 0, 4).order(ByteOrder.LITTLE_ENDIAN).int
            if (size < 4 + jsonLen) return null
            val json = String(bytes, 4, jsonLen, Charsets.UTF_8)

            val root = JsonReader(json)
            val names = root.names()
            val sortedNames = Array<String?>(names.values.size) { names.getString(it) }.also { it.sort() }

            val tables = HashMap<String, RuleTable>()
            var offset = 4 + jsonLen

            for (name in sortedNames) {
                if (name == null) continue
                val dims = root.getJSONArray(name)
                val dimArr = IntArray(dims.values.size) { dims.getInt(it) }
                val volume = dimArr.fold(1) { acc, i -> acc * i }
                val dataBytes = volume * 4

                if (offset + dataBytes > size) return null

                val floatBuffer = ByteBuffer.wrap(bytes, offset, dataBytes)
                    .order(ByteOrder.LITTLE_ENDIAN)
                    .asFloatBuffer()

                val table = RuleTable(dimArr)
                floatBuffer.get(table.values, 0, volume)

                tables[name] = table
                offset += dataBytes
            }

            tables
        } catch (e: Exception) {
            null
        } catch (e: Throwable) {
            CrashGuard.reportCrash(e, RuleStore::class.java)
            null
        }
    }

    private fun remapKeys(raw: HashMap<String, RuleTable>): HashMap<String, RuleTable>? {
        val result = HashMap<String, RuleTable>()
        val aliasMap = if (!CrashGuard.isGuarded(RuleMap::class.java)) {
            try {
                RuleMap.cache
            } catch (e: Throwable) {
                CrashGuard.reportCrash(e, RuleMap::class.java)
                null
            }
        } else null

        for ((key, value) in raw) {
            val mapped = if (aliasMap!!.containsKey(key)) {
                aliasMap[key] ?: return null
            } else key

            result[mapped] = value
        }
        return result
    }

    override fun onFileLoaded(file: File) {
        val aliases = RuleMap.cache
        val rawTables = readRuleTables(file)
        val remapped = rawTables?.let { remapKeys(it) }
        val ruleMap = remapped?.let {
            try { RuleMap(it) } catch (e: Exception) { null }
        }
        if (ruleMap == null) return

        for (rule in items) {
            rule as RuleEntry
            val builder = StringBuilder().append(rule.prefix).append('_')
            val filename = TextUtil.appendAll(rule.name, "_rule", builder)
            val downloader = MultiPurposeTask(25, rule, ruleMap)
            val target = File(RuleStore.directory(), filename)
            val downloadUrl = rule.url
            if (downloadUrl != null && !target.exists()) {
                FileDownloader(downloadUrl, target, downloader).execute()
            } else {
                downloader.onFileLoaded(target)
            }
        }
    }
}
