// Invented name of androidx.room.util.TableInfo.Column as app.helper.CommonHelpers's outlined table-info builder
// (put the last column, start the foreign key set) takes it.
package callback

typealias BookmarkUpdateContinuation = androidx.room.util.TableInfo.Column
