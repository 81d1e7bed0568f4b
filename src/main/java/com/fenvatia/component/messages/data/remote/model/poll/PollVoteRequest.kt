/*
 * Poll vote request body whose pollOptionId defaults to null, so PollVoteRequest() builds a
 * request with no option set.
 */
package com.fenvatia.component.messages.data.remote.model.poll

import com.google.gson.annotations.SerializedName

data class PollVoteRequest(
    @SerializedName("pollOptionId") val pollOptionId: Int? = null
)
