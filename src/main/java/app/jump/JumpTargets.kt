package app.jump

import app.filter.JumpTarget
import app.filter.SetTime
import datetime.DateTime

/** The moment the feed filter jumps to: the picked day, or now when it doesn't jump. */
fun JumpTarget.toZonedDateTime(): DateTime = (this as? SetTime)?.value ?: DateTime.now()
