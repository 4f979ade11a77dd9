package com.ww.lighthouseenglish.logic

import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

object DataHelper {

    /**
     * A JSON body from the map; nested maps and lists become JSON objects and arrays.
     */
    fun establishRequestBody(params: Map<String, Any>): RequestBody {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONObject(params).toString())
    }
}
