/*
 * Packs five small result steps into one Function1 class, with kind choosing the step: log a cache
 * error, wrap the value in ErrorState, log and return SuccessResult of Unit, or log a fetch start
 * or a fetch result. The companion holds one shared instance per kind, each of arity 1.
 */
package app.actions

import result.SuccessResult
import app.logging.Logger
import app.result.ErrorState
import kotlin.jvm.internal.Lambda

/**
 *  Generated lambda variant adapter class
 */
class ResultMapper(arity:Int,private val kind:Int):Lambda<Any?>(arity),Function1<Any?,Any?>{
    override operator fun invoke(p1:Any?):Any?{
        when(kind){
            0->{
                Logger.log("showErrorWhenNoCache: $p1")
                return Unit
            }
            1->{
                // Kind 1 is the only step that keeps p1, placing it in an ErrorState. Kinds 0, 3
                // and the default return Unit, and kind 2 returns SuccessResult.
                return ErrorState(p1)
            }
            2->{
                Logger.log("Clear error")
                return  SuccessResult(Unit)
            }
            3->{
                Logger.debug("fetchRemote")
                return Unit
            }
            else    ->{
                // Every kind other than 0 to 3 logs its input this way, so the shared instance
                // built with kind 4 ends up here.
                Logger.log("fetchRemote result: $p1")
                return Unit
            }
        }
    }

    companion object{
        @JvmField val cacheErrorLogger   =       ResultMapper(1, 0)
        @JvmField val resultWrapper    =  ResultMapper(1, 1)
        @JvmField val clearErrorMapper    = ResultMapper(1, 2)
        @JvmField val fetchStartLogger= ResultMapper(1, 3)
        @JvmField val fetchResultLogger    = ResultMapper(1, 4)
    }

}
