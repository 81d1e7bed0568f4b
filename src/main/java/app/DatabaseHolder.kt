/*
 * Keeps one AppDatabase, set at construction and never replaced.
 */
package app

import cloud.fenvatia.notifyme.db.AppDatabase

class DatabaseHolder(database: AppDatabase) {

    val database: AppDatabase = database
}
