package helpers

import api.MessageService

/** The home feed's fetch as the message repository asks for it: [pageSize] notifications of [scopes] from [cursor]. */
object CityRepositoryHelper {
    suspend fun fetchMessages(messageService: MessageService, pageSize: Int, cursor: Int, scopes: String) =
        messageService.getMessages(activityId = cursor, isHidden = 0, startDate = null, endDate = null, categories = null,
            priorities = null, areas = scopes, limit = pageSize)
}
