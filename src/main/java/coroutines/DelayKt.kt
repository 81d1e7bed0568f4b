// Invented name of kotlinx.coroutines.DelayKt: delay(timeMillis).
package coroutines

object DelayKt {
    @JvmStatic suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
