/*
 * Holds the categories API, the place API mapper and the category DAO taken from the given
 * database, for the sync steps to share.
 */
package app.category2

import app.place3.PlaceApiMapper
import cloud.fenvatia.notifyme.db.AppDatabase
import data.category.CategoryDao
import notify.remote.CategoriesApi

class CategoryRepository constructor(
    val service: CategoriesApi,
    val apiMapper: PlaceApiMapper,
    appDatabase: AppDatabase
) {

    val dao: CategoryDao = appDatabase.categoryDao()

}
