/*
 * Declares one call that takes a notification id and an UpdateNotificationEventStatusRequest and
 * returns an RxJava Single, annotated with the /v1.1/notifications/{notiId}/event path.
 */
package pelnolix

import cloud.fenvatia.notifyme.api.model.UpdateNotificationEventStatusRequest
import io.reactivex.Single
import xf.a_2
import xf.n_2
import xf.s_2

interface NotificationEventApi {

  @n_2("/v1.1/notifications/{notiId}/event") fun updateEventStatus(@s_2("notiId")
      notiId: Int, @a_2 request: UpdateNotificationEventStatusRequest): Single<Any>
}
