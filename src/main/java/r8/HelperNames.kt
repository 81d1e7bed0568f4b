// The member names that app.helper.CommonHelpers's outlined helpers call on library classes under invented names
// (bookmark.BookmarkFailureHandler, client.ApiClient) and on RecyclerView under its R8 name, each mapped to the real
// API. Declared in a package r8 that its callers star-import, like ComposerNames.kt, so that the helpers see them.
@file:JvmName("HelperNamesKt")

package r8

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.db.SupportSQLiteDatabase

/** SupportSQLiteDatabase.execSQL */
fun SupportSQLiteDatabase.write(sql: String) = execSQL(sql)

/** ViewModelProvider.get(modelClass), for a class the caller holds untyped */
@Suppress("UNCHECKED_CAST")
fun ViewModelProvider.get(modelClass: Class<*>): ViewModel = get(modelClass as Class<ViewModel>)

/** RecyclerView.exceptionLabel() (R8: C), which its error messages end with */
fun RecyclerView.C(): String = " " + toString() + ", adapter:" + adapter + ", layout:" + layoutManager + ", context:" + context

/** RecyclerView.addOnScrollListener (R8: j) */
fun RecyclerView.j(listener: RecyclerView.OnScrollListener) = addOnScrollListener(listener)
