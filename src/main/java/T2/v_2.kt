package T2

// androidx.room.RoomDatabase under its R8 name, with the R8 member names the DAOs call.
abstract class v_2 : androidx.room.RoomDatabase() {
    fun b() = assertNotMainThread()
    fun c() = beginTransaction()
    fun q() = setTransactionSuccessful()
    fun m() = endTransaction()
}
