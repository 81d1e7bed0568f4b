/*
 * Wraps a FeedDao in a single read-only field.
 */
package feed.source

import app.feed.query2.FeedDao

class FeedDaoHolder(
    val feedDao: FeedDao
)
