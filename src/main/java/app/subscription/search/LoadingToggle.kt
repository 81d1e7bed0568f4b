package app.subscription.search

import kotlin.Unit
import kotlin.Function1

// Kind 0 runs on subscribe and sets the bookmark from the flag; other kinds run on error and set it back.
class LoadingToggle(private val flag: Int, private val repository: SearchRepository, private val position: Int, private val kind: Int): Function1<Any,Any>{

    override operator fun invoke(p1: Any):Any {

        when (kind) {

            0 -> {
                if (flag == 0) {
                    repository.pageDao.setBookmark(position, false)
                } else {
                    repository.pageDao.setBookmark(position, true)
                }
            }

            else -> {
                if (flag == 0) {
                    repository.pageDao.setBookmark(position, true)
                } else {
                    repository.pageDao.setBookmark(position, false)
                }
            }

        }

        return Unit

    }

}
