/*
 * Captures the generic type List<Option> in a Gson TypeToken subclass so the full type is
 * available at runtime.
 */
package cloud.fenvatia.database.feed.convertor

import cloud.fenvatia.database.feed.model.Option

import com.google.gson.reflect.TypeToken

class PollConverterToOptionListClosure : TypeToken<List<Option>>()
