/*
 * Wraps the adapter Gson would otherwise pick for every type, so that a value which fails to parse
 * becomes null instead of ending the whole read. Writes pass straight to that adapter; on a read
 * error, consumeAll skips what is left of the value so parsing resumes after it.
 */
package com.ww.lighthouseenglish.ui.common.callback

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class GsonTypeAdapterFactory : TypeAdapterFactory {


    /**
     * Passing this to getDelegateAdapter makes Gson return the next matching adapter, never this
     * factory again; with a null gson there is no delegate, so writes do nothing and reads give
     * null.
     */
    override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>): TypeAdapter<T> {
        val adapter: TypeAdapter<T>? = gson?.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter?, value: T) {
                adapter?.write(out, value)
            }

            // A value the delegate cannot parse is skipped and read as null
            override fun read(jr: JsonReader): T? {
                return try {
                    adapter?.read(jr)
                } catch (e: Throwable) {
                    // For example, an object field meeting the string "x" fails, "x" is read off
                    // here, and the field ends as null.
                    consumeAll(jr)
                    null
                }
            }

            private fun consumeAll(jr: JsonReader) {
                if (jr.hasNext()){
                    val token: JsonToken = jr.peek()
                    when {
                        token === JsonToken.STRING -> {
                            jr.nextString()
                        }
                        token === JsonToken.BEGIN_ARRAY -> {
                            jr.beginArray()
                            while (jr.hasNext()) consumeAll(jr)
                            jr.endArray()
                        }
                        token === JsonToken.BEGIN_OBJECT -> {
                            jr.beginObject()
                            while (jr.hasNext()) consumeAll(jr)
                            jr.endObject()
                        }
                        token === JsonToken.END_ARRAY -> {
                            jr.endArray()
                        }
                        token === JsonToken.END_OBJECT -> {
                            jr.endObject()
                        }
                        token === JsonToken.NUMBER -> {
                            // Reading a number as a string skips it without any numeric
                            // conversion.
                            jr.nextString()
                        }
                        token === JsonToken.BOOLEAN -> {
                            jr.nextBoolean()
                        }
                        token === JsonToken.NAME -> {
                            // A member name is skipped together with its value.
                            jr.nextName()
                            consumeAll(jr)
                        }
                        token === JsonToken.NULL -> {
                            jr.nextNull()
                        }
                    }
                }
            }

        }
    }

}
