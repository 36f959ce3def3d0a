package app.address.di

import com.google.gson.reflect.TypeToken

/**
 * Json转map
 */
internal class StringMapTypeToken : TypeToken<Map<String, String>>()
