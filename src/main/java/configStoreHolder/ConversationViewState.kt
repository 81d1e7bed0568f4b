package configStoreHolder

import androidx.room.RoomOpenHelper

// Stands for androidx.room.RoomOpenHelper.ValidationResult (the schema check's verdict and its expected/found text).
class ConversationViewState(isValid: Boolean, expectedFoundMsg: String?) : RoomOpenHelper.ValidationResult(isValid, expectedFoundMsg) {
    constructor(isValid: Boolean, expectedFoundMsg: String?, unused: Int) : this(isValid, expectedFoundMsg)
}
