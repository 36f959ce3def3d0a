package app.address.di

import com.google.gson.reflect.TypeToken

/**
 * Json转map
 */
internal class AddressMapTypeToken : TypeToken<Map<String, String>>()
