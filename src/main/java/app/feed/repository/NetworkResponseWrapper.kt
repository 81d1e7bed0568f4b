package app.feed.repository

import app.cache.ResultWrapper
import cloud.fenvatia.network.NetworkResponse

/** A request's response as the one-value flow that the repositories hand on (ResultWrapper). */
fun NetworkResponse<*, *>.wrapper(): ResultWrapper = ResultWrapper(this)
