// Invented name of androidx.room.util.TableInfo as app.helper.CommonHelpers's outlined migration message
// ("Expected: .. Found: ..") takes it.
package callback

typealias AudioCallback = androidx.room.util.TableInfo
