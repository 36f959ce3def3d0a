package app.address.view

import com.google.gson.reflect.TypeToken

/** Map<String, String> 的泛型类型标记。 */
class AddressMapTypeToken : TypeToken<Map<String, String>>()
