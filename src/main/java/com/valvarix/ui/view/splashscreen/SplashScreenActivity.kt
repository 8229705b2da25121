/*
 * On launch, sends the device's Android ID to cek_perangkat through a Presenter and schedules a
 * move to HomeActivity after load_time milliseconds. The delay runs independently of that request.
 * When an AktivasiResponse arrives, ViewSuccess either saves the login flag, the user fields and
 * the Android ID into preferences (code 200) or clears them (any other code). The shared Handler
 * holds the pending navigation, and onDestroy drops it.
 */
package com.valvarix.ui.view.splashscreen

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import com.valvarix.databinding.ActivitySplashScreenBinding
import com.valvarix.model.AktivasiResponse
import com.valvarix.preferences.PrefManager
import com.valvarix.presenter.Presenter
import com.valvarix.presenter.UiView
import com.valvarix.services.ApiClient
import com.valvarix.ui.view.home.HomeActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class SplashScreenActivity : AppCompatActivity(), UiView {

    private val binding: ActivitySplashScreenBinding by lazy {
        ActivitySplashScreenBinding.inflate(layoutInflater)
    }
    /**
     * Delay in milliseconds before moving on, so 2400 gives 2.4 seconds.
     */
    private val load_time: Int = 2400
    private lateinit var pref: PrefManager
    private lateinit var presenter: Presenter
    private lateinit var analytics: FirebaseAnalytics
    /**
     * Created during field initialization on the main thread, so it posts to the main looper where
     * starting an activity is allowed.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        analytics = Firebase.analytics

        transparentStatusAndNavigation()
        // Applies to every activity in the process, not just this one, forcing the light theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        pref = PrefManager(this)
        presenter = Presenter(ApiClient.service, this, pref)

        val data: HashMap<String, String> = HashMap()
        // The same value is later stored as "perangkat" and sent again by
        // RiwayatPenarikanActivity.
        data["id_android"] = getAndroidId()

        presenter.RequestApi(data){
            presenter.apiService.cek_perangkat(it)
        }

        handler.postDelayed({
            val mainIntent = Intent(this, HomeActivity::class.java)
            // The splash is finished right after, so back from HomeActivity does not return here.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(mainIntent)
            finish()
        }, load_time.toLong())
    }

    /**
     * Leaving the splash early, by back or by a recreation, drops the pending move to HomeActivity.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * The layout flags let the content draw behind the status and navigation bars. The translucent
     * flags are cleared because statusBarColor and navigationBarColor take effect only when those
     * flags are unset.
     */
    private fun transparentStatusAndNavigation() {
        // Status Bar
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        setWindowFlag(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
            false
        )
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }

    /**
     * Sets or clears only the given bits and leaves others untouched. For example, flags 0b1100
     * with bits 0b0100 and on = false gives 0b1000. Assigning attributes back is what makes the
     * window apply the change.
     */
    private fun setWindowFlag(bits: Int, on: Boolean) {
        val win: Window = window
        val winParams: WindowManager.LayoutParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

    override fun SetupListener() {
        TODO("Not yet implemented")
    }
    override fun ViewLoading(loading: Boolean) {
    }

    @SuppressLint("HardwareIds")
    fun getAndroidId(): String {
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }

    override fun ViewSuccess(response: Any?) {
        when(response){
            is AktivasiResponse -> {
                if (response.metadata?.code == 200) {
                    // The login state is stored as the int 1. Fields come from a nullable data
                    // object, so a missing data yields null values being saved.
                    presenter.SavePrefInt("login",1)
                    presenter.SavePrefString("nama", response.data?.nama)
                    presenter.SavePrefString("nik", response.data?.nik)
                    presenter.SavePrefString("telepon", response.data?.telepon)
                    presenter.SavePrefString("nomor_rekening", response.data?.nomor_rekening)
                    presenter.SavePrefString("kode_akses", response.data?.kode_akses)
                    presenter.SavePrefString("perangkat", getAndroidId())

                } else {
                    // Any code other than 200, including a null metadata, wipes all stored
                    // preferences, so later screens start without an account.
                    presenter.clearPreferences()
                }
            }
        }
    }

    override fun ViewError(msg: String) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
    }
}
