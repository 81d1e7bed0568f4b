package pelnolix

import cloud.fenvatia.notifyme.api.error.AppErrorParser
import eventdata.EventDao
import eventdata.TmpStatementStore

class NotiEventRepository(
  val eventDao: EventDao,
  val answerNotiEventService: NotificationEventApi,
  val tmpStateStore: TmpStatementStore,
  val errorParser: AppErrorParser) {
}
