// Invented name of androidx.sqlite.db.SupportSQLiteDatabase as app.helper.CommonHelpers's outlined Room helpers take
// it; its write (execSQL) is in kotlin/HelperNames.kt.
package bookmark

typealias BookmarkFailureHandler = androidx.sqlite.db.SupportSQLiteDatabase
