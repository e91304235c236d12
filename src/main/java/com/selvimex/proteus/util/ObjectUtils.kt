/*
 * Converts objects between types by serializing them to JSON with one shared Gson instance and
 * parsing the result back as the target type.
 */
package com.selvimex.proteus.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object ObjectUtils {
    val gson = Gson()
    /**
     * O is reified so the TypeToken keeps generic arguments such as List<Foo>. Fields are matched
     * by JSON name.
     */
    inline fun <I, reified O> I.convert(): O {

        return gson.fromJson(gson.toJson(this), object : TypeToken<O>() {}.type)

    }

    fun <T> T.serializeToMap(): Map<String,String> {
        return gson.fromJson(gson.toJson(this), object : TypeToken<Map<String,String>>() {}.type)
    }

    inline fun <reified T> Map<String, Any>.toDataClass(): T {

        return gson.fromJson(gson.toJson(this), object : TypeToken<T>() {}.type)
    }
}
