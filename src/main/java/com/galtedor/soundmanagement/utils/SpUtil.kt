/*
 * Stores and reads typed values in the process-wide default MMKV store, keyed by string. The put
 * overloads pick the matching typed encode call by the value's runtime type, or by the Parcelable
 * or Set overload. The get functions decode with a caller-given default. Every call goes through a
 * nullable instance, so if the default store is null, writes are dropped and reads return null
 * rather than the default.
 */
package com.galtedor.soundmanagement.utils

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.util.Collections

object SpUtil {

    const val KEY_AGREEMENT_STATE = "key_agreement_state"// 是否同意隐私政策

    private val mmkv: MMKV? by lazy {
        MMKV.defaultMMKV()
    }

    fun put(key: String, value: Any?) {
        // Values of any other type, and null, reach the empty branch and are silently not stored;
        // for example, put("k", listOf(1)) writes nothing.
        when (value) {
            is String -> mmkv?.encode(key, value)
            is Int -> mmkv?.encode(key, value)
            is Long -> mmkv?.encode(key, value)
            is Float -> mmkv?.encode(key, value)
            is Double -> mmkv?.encode(key, value)
            is Boolean -> mmkv?.encode(key, value)
            is ByteArray -> mmkv?.encode(key, value)
            else -> {}
        }
    }

    fun <T : Parcelable> put(key: String, value: T?) {
        // A null value returns early and leaves any value already stored under the key unchanged.
        value ?: return
        mmkv?.encode(key, value)
    }

    fun put(key: String, value: Set<String>?) {
        value ?: return
        mmkv?.encode(key, value)
    }

    fun getInt(key: String, defaultValue: Int = 0) = mmkv?.decodeInt(key, defaultValue)

    fun getDouble(key: String, defaultValue: Double = 0.0) =
        mmkv?.decodeDouble(key, defaultValue)

    fun getLong(key: String, defaultValue: Long = 0) = mmkv?.decodeLong(key, defaultValue)

    fun getBoolean(key: String, defaultValue: Boolean = false) =
        mmkv?.decodeBool(key, defaultValue)

    fun getFloat(key: String, defaultValue: Float = 0f) =
        mmkv?.decodeFloat(key, defaultValue)

    fun getString(key: String, defaultValue: String = "") =
        mmkv?.decodeString(key, defaultValue)

    fun getByteArray(key: String) = mmkv?.decodeBytes(key)

    fun <T : Parcelable> getParcelable(key: String, tClass: Class<T>) =
        mmkv?.decodeParcelable(key, tClass)

    /**
     * A missing key yields an empty set rather than null, as long as the store exists.
     */
    fun getStringSet(key: String) =
        mmkv?.decodeStringSet(key, Collections.emptySet())

    fun removeKey(key: String) {
        mmkv?.removeValueForKey(key)
    }

    fun clearAll() {
        mmkv?.clearAll()
    }
}
