package network

import app.cache.ResultWrapper
import kotlinx.coroutines.flow.Flow

/** A repository call's result as a cold flow of one value (pandemic.PandemicRepository returns it; callers collect it). */
typealias ApiResult<T> = Flow<T>

/** R8's merged flowOf: [kind] 7 emits [value] once (app.cache.ResultWrapper). */
fun <T> ApiResult(value: T, kind: Int): ApiResult<T> = ResultWrapper(value, kind)
