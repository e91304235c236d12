package com.selvimex.proteus.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object ObjectUtils {
    val gson = Gson()
    inline fun <I, reified O> I.convert(): O {

        val jsonString = gson.toJson(this)

        return gson.fromJson(jsonString, object : TypeToken<O>() {}.type)

    }

    fun <T> T.serializeToMap(): Map<String,String> {
        return gson.fromJson(gson.toJson(this), object : TypeToken<Map<String,String>>() {}.type)
    }

    inline fun <reified T> Map<String, Any>.toDataClass(): T {

        val jsonString = gson.toJson(this)

        return gson.fromJson(jsonString, object : TypeToken<T>() {}.type)
    }
}
