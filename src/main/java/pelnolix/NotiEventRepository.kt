/*
 * Bundles an event DAO, a NotificationEventApi, a statement cache and an error parser as public
 * constructor properties, with no methods.
 */
package pelnolix

import cloud.fenvatia.notifyme.api.error.AppErrorParser
import app.data.moshi.PelnoLixDaoImpl as EventDao
import app.data.moshi.StatementCache as TmpStatementStore

class NotiEventRepository(
  val eventDao: EventDao,
  val answerNotiEventService: NotificationEventApi,
  val tmpStateStore: TmpStatementStore,
  val errorParser: AppErrorParser) {
}
