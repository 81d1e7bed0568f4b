package app.common

import java.util.Calendar
import nf.B_2
import nf.C_2
import pf.b_2
import pf.t_2

object DateTimeDefaults {
    @JvmField
    val utcZone: C_2 = C_2.f
    @JvmField
    val systemZone: B_2 = B_2.k()
    // what the voucher list reads to have the defaults set up before it formats dates
    @JvmField
    val defaultValue: C_2 = utcZone

    init {
        Calendar.getInstance()
        val builder = t_2()
        builder.b(b_2.b("yyyy-MM-dd HH:mm:ss").e(true))
        builder.b(b_2.b("yyyy-MM-dd HH:mm:ss.SSS").e(true))
    }
}
