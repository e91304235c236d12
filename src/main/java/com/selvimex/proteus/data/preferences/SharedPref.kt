/*
 * Persists strings, ints, booleans and Gson-encoded objects and lists in one injected
 * SharedPreferences instance. Every write goes through apply(), so the in-memory copy changes at
 * once and the disk write happens asynchronously. Reads return type defaults for missing keys: an
 * empty string, 0 or false.
 */
package com.selvimex.proteus.data.preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import javax.inject.Inject

class SharedPref @Inject constructor() {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    fun saveString(key: String, value: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun saveInt(key: String, value: Int?) {
        val editor = sharedPreferences.edit()
        // value!! throws NullPointerException on null, so a null Int cannot be stored.
        editor.putInt(key, value!!)
        editor.apply()
    }

    fun saveBool(key: String, value: Boolean?) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value!!)
        editor.apply()
    }

    fun loadStringViaName(name: String?): String? {
        // A missing key yields an empty string rather than null.
        return sharedPreferences.getString(name, "")
    }

    fun loadIntViaName(name: String?): Int? {
        return sharedPreferences.getInt(name, 0)
    }

    fun loadBoolViaName(name: String?): Boolean {
        return sharedPreferences.getBoolean(name, false)
    }

    fun <T> putObject(key: String, value: T) {
        saveString(key, gson.toJson(value))
    }

    /**
     * Decodes the JSON saved by putObject into classOfT; a missing key reads as an empty string,
     * so the result can be null.
     */
    fun <T> getObject(key: String, classOfT: Class<T>): T? {
        return gson.fromJson(
            loadStringViaName(key) ?: throw IllegalArgumentException("No object with key: $key was saved"),
            classOfT
        )
    }

    /**
     * Stores the whole list as one JSON string; a null list becomes the JSON literal null.
     */
    fun <T> setList(key: String?, list: List<T>?) {
        val json = gson.toJson(list)
        val editor = sharedPreferences.edit()
        editor.putString(key, json)
        editor.apply()
    }

    fun clearSharedPreference() {
        sharedPreferences.edit().clear().apply();
    }

}
