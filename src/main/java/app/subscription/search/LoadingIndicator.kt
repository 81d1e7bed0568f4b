/*
 * Ignores its argument and writes the page DAO's open flag at the stored position, true for kind 0
 * and false for any other kind, then returns Unit.
 */
package app.subscription.search

import kotlin.Unit
import kotlin.Function1

// Kind 0 sets the open flag, other kinds clear it.
class LoadingIndicator(private val repository: SearchRepository, private val position: Int, private val kind: Int): Function1<Any,Any>{

    override operator fun invoke(p1: Any):Any {

        when (kind) {

            0 -> {
                repository.pageDao.setOpenFlag(position, true)
            }

            else -> {
                repository.pageDao.setOpenFlag(position, false)
            }

        }

        return Unit

    }

}
