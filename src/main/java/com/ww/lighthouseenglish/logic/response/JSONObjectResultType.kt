/*
 * Gson deserializer that builds a JSONObjectResponse from a reply object, re-parsing the data
 * member from its JSON text into an org.json JSONObject.
 */
package com.ww.lighthouseenglish.logic.response

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import org.json.JSONObject

class JSONObjectResultType : JsonDeserializer<JSONObjectResponse> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): JSONObjectResponse {
        // This is returned unchanged when the input is null or is not a JSON object.
        var ret = JSONObjectResponse("0", "success", JSONObject(), 0L)
        if ((json != null) && (json.isJsonObject)) {
            val root = json.asJsonObject
            // If code, message or timestamp is missing, get returns null and the access that
            // follows throws.
            val code = root.get("code").asString
            val message = root.get("message").asString
            val dataText = root.getAsJsonObject("data").toString()
            val data: JSONObject = JSONObject(dataText)
            val timestamp = root.get("timestamp").asLong
            ret = JSONObjectResponse(code, message, data, timestamp)
        }
        return ret
    }

}
