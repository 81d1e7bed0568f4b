/*
 * Opens the app's database and repositories from its DI component and checks the query rules they
 * keep. These are the OTP cooldown counted from the last send, home pages that append until a
 * first page replaces them, hidden rows dropping out, and bookmarks kept in their fetched order.
 * Suspend calls run through io, and Rx streams are read with blockingFirst.
 */
package cloud.fenvatia.notifyme.db

import app.auth.OtpCooldownRepository
import app.feed.query2.bookmarkFeeds
import app.feed.query2.getHomeStream
import app.otp.OtpTimestampEntity
import cloud.fenvatia.component.share.model.data.paging.PageMeta
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.database.feed.model.FeedScope
import cloud.fenvatia.database.feed.model.FeedType
import cloud.fenvatia.notifyme.App
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The database rules the jobs rest on, on the database as the app's DI opens it. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val component get() = (RuntimeEnvironment.getApplication() as App).appComponent
    private val database get() = component.databaseProvider.get() as AppDatabase
    private val feedDao get() = database.cityDao()

    /**
     * Blocks the test until the suspend block finishes on the IO dispatcher, then returns its
     * value.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun otpCooldownCountsTheMinuteFromTheLastSend() {
        val cooldown = component.profileSettingsProvider.get() as OtpCooldownRepository
        io { database.getPandemicDao().insertTimestamp(OtpTimestampEntity("recent@example.com", Date(System.currentTimeMillis() - 10_000))) }
        io { database.getPandemicDao().insertTimestamp(OtpTimestampEntity("old@example.com", Date(System.currentTimeMillis() - 61_000))) }
        val recent = io { cooldown.remainingCooldown("recent@example.com") }
        // A send 10 s ago in a 60 s window leaves about 50 s; the range allows for a second
        // passing during the test.
        assertTrue("$recent", recent in 49..50)
        assertNull(io { cooldown.remainingCooldown("old@example.com") })
        // An address with no timestamp also has no cooldown.
        assertNull(io { cooldown.remainingCooldown("never@example.com") })
    }

    @Test
    fun homePagesAppendUntilTheFirstPageStartsAgainAndHiddenRowsLeave() {
        fun home() = feedDao.getHomeStream(arrayOf(FeedScope.Default), false, true, 10, 0).blockingFirst().map { it.feed.id }
        // Feed 3 comes in a second append and joins feeds 1 and 2 rather than replacing them.
        io { feedDao.appendFeedPage(PageMeta(3, 2, 1, 2), listOf(feed(1, 300), feed(2, 200))) }
        io { feedDao.appendFeedPage(PageMeta(3, 2, 2, 2), listOf(feed(3, 100))) }
        assertEquals(listOf(1, 2, 3), home())
        // A first page again clears the earlier pages, leaving only feed 4.
        io { feedDao.appendFeedPage(PageMeta(1, 2, 1, 1), listOf(feed(4, 400))) }
        assertEquals(listOf(4), home())
        io { feedDao.hide(4) }
        assertEquals(emptyList<Int>(), home())
    }

    @Test
    fun bookmarksKeepTheFetchedOrderAndLeaveWhenUnbookmarked() {
        fun bookmarks() = feedDao.bookmarkFeeds(true, 0, 10, System.currentTimeMillis()).blockingFirst().map { it.feed.id }
        // createdAt runs 100, 300, 200, yet the result stays 5, 6, 7, so the order is the fetched
        // one and not by time.
        io { feedDao.replaceFeedPage(PageMeta(3, 2, 1, 2), listOf(feed(5, 100, true), feed(6, 300, true))) }
        io { feedDao.replaceFeedPage(PageMeta(3, 2, 2, 2), listOf(feed(7, 200, true))) }
        assertEquals(listOf(5, 6, 7), bookmarks())
        // Unbookmarking feed 6 removes it, while 5 and 7 keep their order.
        io { feedDao.updateBookmark(6, false) }
        assertEquals(listOf(5, 7), bookmarks())
    }

    /**
     * Every field is fixed filler except the id, the title built from it, the bookmark flag and
     * createdAt.
     */
    private fun feed(id: Int, createdAt: Long, isBookmark: Boolean = false) = Feed(
        id, FeedType.General, null, "Place", "", "Title $id", null, null, null, null, null, null, null, false, 1, null,
        false, isBookmark, false, false, false, null, null, null, null, "", "", false, false, null, null, 0, false, false,
        0, null, null, false, null, null, null, null, 1, FeedScope.Default, "", null, null, false, null, createdAt, false,
        null, null, null, null, null, false, null
    )
}
