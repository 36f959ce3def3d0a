/*
 * Wraps the shared CacheDiskUtils disk cache as string storage keyed by name: storeValue grows a
 * value by appending, containsValue tests it by substring, and the other methods overwrite, edit
 * or read it.
 */
package app.util

import android.text.TextUtils
import com.blankj.utilcode.util.CacheDiskUtils

class KtIdentifierCache {
    companion object{
        /**
         * Appends with no separator, so storing "a" and then "b" leaves "ab".
         */
        fun storeValue(key: String, value: String) {
            val cachedValue = CacheDiskUtils.getInstance().getString(key)
            if (cachedValue.isNullOrEmpty()) {
                CacheDiskUtils.getInstance().put(key, value)
            } else {
                CacheDiskUtils.getInstance().put(key, cachedValue + value)
            }
        }
        fun containsValue(key: String, value: String): Boolean {
            val cachedValue = CacheDiskUtils.getInstance().getString(key)
            // Gives false when the key has no cached string.
            return cachedValue?.contains(value) ?:false
        }
        fun saveValue(key:String,value:String){
            CacheDiskUtils.getInstance().put(key,value)
        }
        fun replaceValue(key:String, oldValue:String,newValue:String){
            // Throws NullPointerException when the key has no cached string.
            val kind_name:String = CacheDiskUtils.getInstance().getString(key)?:throw NullPointerException()
            val newStr = kind_name.replace(oldValue, newValue, false)
            CacheDiskUtils.getInstance().put(key,newStr)
        }
        fun getValue(key:String): String {
            var kindName: String? = CacheDiskUtils.getInstance().getString(key)
            if (TextUtils.isEmpty(kindName)) {
                kindName = ""
            }
            return kindName?:throw NullPointerException()
        }
    }
}
