package app.viewmodel.rx

import com.google.gson.reflect.TypeToken

/**
 * Keeps the nullable ArrayList<String> type argument for TypeToken to read at runtime.
 */
class StringListTypeToken : TypeToken<ArrayList<String>?>()
