package profile

import app.data.moshi.EventStatement
import app.feed.EntityInsertAdapter
import cloud.fenvatia.notifyme.db.AppDatabase_Impl

// The profile component's ProfileDao (cloud.fenvatia.component.profile.data.local): the profile row, upserted and its
// picture changed (DaoCallable 17-19 run its queries).
class ProfileDao(@JvmField val database: AppDatabase_Impl) {
    @JvmField val insertAdapter = EntityInsertAdapter(database, 16)
    @JvmField val statementFactory = EventStatement(database, 21)
}
