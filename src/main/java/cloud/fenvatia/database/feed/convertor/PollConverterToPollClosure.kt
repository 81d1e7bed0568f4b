/*
 * Captures the Poll type in a Gson TypeToken subclass for runtime type lookups.
 */
package cloud.fenvatia.database.feed.convertor

import cloud.fenvatia.database.feed.model.Poll

import com.google.gson.reflect.TypeToken

class PollConverterToPollClosure : TypeToken<Poll>()
