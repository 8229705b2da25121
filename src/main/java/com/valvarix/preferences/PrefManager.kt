package com.valvarix.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The device's session (login, nama, nik, telepon, nomor_rekening, kode_akses, perangkat), kept in
 * one SharedPreferences file.
 */
class PrefManager(context: Context) {

    private val pref: SharedPreferences =
        context.getSharedPreferences("valvarix_pref", Context.MODE_PRIVATE)

    /**
     * A key that is not stored reads as "", so callers can put it straight into a request map.
     */
    fun getString(key: String): String {
        return pref.getString(key, "") ?: ""
    }

    fun cek_key(key: String): Boolean {
        return pref.contains(key)
    }

    /**
     * A null value removes the key.
     */
    fun setString(key: String, value: String?) {
        pref.edit().putString(key, value).apply()
    }

    fun setInt(key: String, value: Int) {
        pref.edit().putInt(key, value).apply()
    }

    fun clear() {
        pref.edit().clear().apply()
    }
}
