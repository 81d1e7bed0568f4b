/*
 * Combines a DeleteResult obtained earlier with a value that arrives later, choosing by kind
 * whether to pass on the earlier error or to pair both values.
 */
package app.actions

import result.DeleteResult
import result.ErrorValue
import app.logging.Logger
import app.result.ContentResult
import app.result.ErrorResult
import kotlin.jvm.internal.Lambda

/**
 *  Generated lambda variant adapter class
 */
class LocalLogMapper(val networkResult: DeleteResult<*>,val kind:Int): Lambda<Any?>(1),Function1<Any?,Any?>
{
    override fun invoke(p1:Any?):Any?{
        when(kind){
            0->{
                // Kind 0 ignores p1 and requires networkResult to be an ErrorValue; any other
                // DeleteResult makes this cast throw ClassCastException.
                return ErrorResult((networkResult as ErrorValue<*>).error)
            }
            else ->{
                // toString on a nullable value does not fail in Kotlin, so a null p1 is logged as
                // the text null and still reaches ContentResult.
                val localResData = p1.toString()
                Logger.log("local: $localResData, networkResult: $networkResult")
                return ContentResult(p1, networkResult)
            }
        }
    }
}
