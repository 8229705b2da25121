package com.valvarix.presenter

import com.valvarix.preferences.PrefManager
import com.valvarix.services.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

class Presenter(val apiService: ApiService, private val uiView: UiView, private val prefManager: PrefManager) {

    /**
     * Runs the call on the main dispatcher (Retrofit's suspend calls do their own I/O off it).
     * Loading is turned on before the call and off before ViewSuccess gets the body; a failed
     * call reaches ViewError only, and each view's ViewError turns loading off itself.
     */
    fun <T> RequestApi(params: HashMap<String, String>, call: suspend (HashMap<String, String>) -> Response<T>) {
        uiView.ViewLoading(true)
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = call(params)
                if (response.isSuccessful) {
                    uiView.ViewLoading(false)
                    uiView.ViewSuccess(response.body())
                } else {
                    uiView.ViewError("Error ${response.code()} ${response.message()}")
                }
            } catch (e: Exception) {
                uiView.ViewError(e.message ?: e.toString())
            }
        }
    }

    fun SavePrefString(key: String, value: String?) {
        prefManager.setString(key, value)
    }

    fun SavePrefInt(key: String, value: Int) {
        prefManager.setInt(key, value)
    }

    fun clearPreferences() {
        prefManager.clear()
    }
}
