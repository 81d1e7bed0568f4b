/*
 * Request body holding the hidden flag as an Int rather than a Boolean.
 */
package com.fenvatia.component.messages.data.remote.model.hide

data class HiddenRequest(
    val isHidden: Int
)
