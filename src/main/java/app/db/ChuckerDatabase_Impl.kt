package app.db

import T2.v_2

// Chucker's generated database (com.chuckerteam.chucker.internal.data.room.ChuckerDatabase_Impl) as the R8-merged
// open delegate (app.DatabaseOpenDelegate, id 1) reads it. The Chucker library opens its own database with its own
// delegate, so nothing in the app constructs this one.
abstract class ChuckerDatabase_Impl : v_2()
