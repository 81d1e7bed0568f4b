/*
 * Updates a loading flag at a fixed index and ignores its argument. Type 0 clears the flag in the
 * feed DAO, types 1 and 2 set and clear it in the notification DAO, and any other type calls
 * clearLoading.
 */
package app.feed.mapper

class LoadingStateLambda(
        val repository: FeedRepository2,
        val index: Int,
        val type: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                repository.feedDao.updateLoading(index, false)
            }
            1 -> {
                repository.notificationDao.updateLoading(index, true)
            }
            2 -> {
                repository.notificationDao.updateLoading(index, false)
            }
            else -> {
                repository.notificationDao.clearLoading(index, false)
            }
        }
        return Unit
    }
}
