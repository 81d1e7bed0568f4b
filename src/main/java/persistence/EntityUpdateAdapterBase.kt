package persistence

import androidx.room.RoomDatabase
import configStoreHolder.FeedRow

// androidx.room.EntityDeletionOrUpdateAdapter, as configStoreHolder.FeedRow stands for it.
abstract class EntityUpdateAdapterBase(database: RoomDatabase) : FeedRow(database)
