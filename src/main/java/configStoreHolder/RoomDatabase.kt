package configStoreHolder

// Stands for androidx.room.RoomDatabase.
typealias RoomDatabase = androidx.room.RoomDatabase
