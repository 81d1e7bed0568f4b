// R8 name of kotlinx.coroutines.DelayKt: a = delay.
package He

object S_2 {
    @JvmStatic
    suspend fun a(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
