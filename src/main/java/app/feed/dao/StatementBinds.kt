package app.feed.dao

import androidx.sqlite.db.SupportSQLiteStatement

// The insert adapters of this package bind Int columns (ids) with bindLong, as Room's generated code does after widening.
fun SupportSQLiteStatement.bindLong(index: Int, value: Int) = bindLong(index, value.toLong())
