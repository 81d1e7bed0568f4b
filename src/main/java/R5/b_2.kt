package R5

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// The app's Room migrations (R8 put them under this library-looking name): a..D step the app database one version
// each, from 245 to its present version 275 (app.DatabaseOpenDelegate). The shipped steps carry no SQL: each keeps the
// schema as it is (a = startVersion, b = endVersion, as the database provider reads them).
class b_2(startVersion: Int) : Migration(startVersion, startVersion + 1) {
    val a: Int get() = startVersion
    val b: Int get() = endVersion

    override fun migrate(db: SupportSQLiteDatabase) {}

    companion object {
        @JvmField val a = b_2(245)
        @JvmField val b = b_2(246)
        @JvmField val c = b_2(247)
        @JvmField val d = b_2(248)
        @JvmField val e = b_2(249)
        @JvmField val f = b_2(250)
        @JvmField val g = b_2(251)
        @JvmField val h = b_2(252)
        @JvmField val i = b_2(253)
        @JvmField val j = b_2(254)
        @JvmField val k = b_2(255)
        @JvmField val l = b_2(256)
        @JvmField val m = b_2(257)
        @JvmField val n = b_2(258)
        @JvmField val o = b_2(259)
        @JvmField val p = b_2(260)
        @JvmField val q = b_2(261)
        @JvmField val r = b_2(262)
        @JvmField val s = b_2(263)
        @JvmField val t = b_2(264)
        @JvmField val u = b_2(265)
        @JvmField val v = b_2(266)
        @JvmField val w = b_2(267)
        @JvmField val x = b_2(268)
        @JvmField val y = b_2(269)
        @JvmField val z = b_2(270)
        @JvmField val A = b_2(271)
        @JvmField val B = b_2(272)
        @JvmField val C = b_2(273)
        @JvmField val D = b_2(274)
    }
}
