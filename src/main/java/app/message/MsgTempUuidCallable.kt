package app.message

// The chat's "mark the message failed" write (kind 0) under the name the conversation screen uses.
typealias MsgTempUuidCallable = MsgDeleteCallable
