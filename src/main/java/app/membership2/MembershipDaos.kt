/*
 * Reads, inserts and clears stored membership cards on Room's generated database. getAllCards
 * re-runs its raw select whenever membership_card is reported changed, mapping each row through
 * toCard. insertCards and deleteAll write inside transactions on the same database.
 */
package app.membership2

import app.feed.EntityInsertAdapter
import app.place2.PlaceStatements
import android.database.Cursor
import androidx.sqlite.db.SimpleSQLiteQuery
import cloud.fenvatia.notifyme.db.AppDatabase_Impl
import configStoreHolder.RoomDbUtil
import io.reactivex.Flowable
import java.util.concurrent.Callable

class MembershipDaos {
    val database: AppDatabase_Impl

    val cardDao: EntityInsertAdapter
    val placeDao: PlaceStatements

    // The names the card insert's inlined body (SearchDispatchReference 9) reads: the database and the card insert adapter
    val db get() = database
    val entityAdapter get() = cardDao

    constructor(
        database: AppDatabase_Impl
    ) : super() {
        this.database = database
        cardDao = EntityInsertAdapter(database, 29)
        placeDao = PlaceStatements(database, 24)
    }

    /** Every stored card, again each time membership_card changes. */
    fun getAllCards(): Flowable<List<MembershipCardEntity>> = RoomDbUtil.createFlowable(database, arrayOf("membership_card"), Callable {
        // Moves the cursor to each position from 0 to count-1 to build the list. use closes the
        // cursor even if a row fails to map.
        database.query(SimpleSQLiteQuery("SELECT * FROM membership_card")).use { c -> List(c.count) { c.moveToPosition(it); c.toCard() } }
    })

    /**
     * Running the batch in one transaction means an exception leaves none of the cards inserted.
     */
    fun insertCards(cards: List<MembershipCardEntity>) = database.runInTransaction { cardDao.insertAll(cards) }

    fun deleteAll() = database.runInTransaction { database.openHelper.writableDatabase.execSQL("DELETE FROM membership_card") }

    private fun Cursor.toCard(): MembershipCardEntity {
        // Both helpers throw IllegalArgumentException for a missing column and return null for
        // NULL. The !! calls below then turn a NULL in a non-null column into
        // NullPointerException.
        fun s(name: String) = getColumnIndexOrThrow(name).let { if (isNull(it)) null else getString(it) }
        fun i(name: String) = getColumnIndexOrThrow(name).let { if (isNull(it)) null else getInt(it) }
        return MembershipCardEntity(i("id")!!, s("cardNumber")!!, s("expireDate")!!, s("status")!!, s("qrcode")!!, i("placeId")!!,
            s("placeName")!!, s("placeLogo")!!, s("cardName")!!, s("cardDescription"), i("cardTemplate")!!, i("cardStatus")!!,
            i("ownerId")!!, s("ownerFirstName")!!, s("ownerLastName")!!, s("ownerCountryCode"), s("ownerPhoneNumber"),
            s("ownerAvatar"), s("ownerGender"), i("ownerAge"), s("ownerBirthday"), s("ownerNationality"))
    }
}
