/*
 * Screen for changing a six-character access code. The submit button validates three fields and
 * compares the entered current code with the one in PrefManager. Only then does it pass a map of
 * nik, current code, new code and the device ANDROID_ID to Presenter.RequestApi, aimed at
 * ganti_kode_akses. The presenter receives this activity as its UiView: ViewLoading toggles the
 * progress dialog and submit button, ViewSuccess stores the new code when the metadata code is
 * 200, and ViewError shows a toast. onCreate must set api, pref and presenter before any click
 * handler runs.
 */
package com.valvarix.ui.view.home

import android.app.ProgressDialog
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.valvarix.R
import com.valvarix.databinding.ActivityGantiKodeBinding
import com.valvarix.model.AktivasiResponse
import com.valvarix.preferences.PrefManager
import com.valvarix.presenter.Presenter
import com.valvarix.presenter.UiView
import com.valvarix.services.ApiClient
import com.valvarix.services.ApiService

class GantiKodeActivity : AppCompatActivity(), UiView {

    private val binding by lazy {
        ActivityGantiKodeBinding.inflate(layoutInflater)
    }

    private lateinit var progressDialog: ProgressDialog
    lateinit var presenter: Presenter
    private lateinit var api:ApiService
    private lateinit var pref: PrefManager
    /**
     * Reads Settings.Secure ANDROID_ID through the content resolver; the result is sent as
     * id_android with the change request.
     */
    fun getAndroidId(): String {
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        // Not cancelable, so the user cannot dismiss it mid-request; only ViewLoading shows or
        // hides it.
        progressDialog = ProgressDialog(this).apply {
            setCancelable(false)
            setMessage("Loading...")
        }
        api = ApiClient.service
        pref= PrefManager(this)
        // Presenter takes both api and pref, so those two must be assigned first.
        presenter = Presenter(api , this , pref)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.baseline_arrow_back_24))

        val buttonPositive: Button = findViewById(R.id.buttonPositive)
        val buttonNegative: Button = findViewById(R.id.buttonNegative)
        buttonPositive.setOnClickListener {
            if (validateForm()) {
                var kode_lama = binding.kodeLama.text.toString()
               // The current code is checked locally before any network call; on a mismatch a
               // dialog is shown and nothing is sent.
               if(kode_lama == pref.getString("kode_akses")){

                   val user = HashMap<String, String>()
                   user["nik"] = pref.getString("nik")
                   user["kode_akses"] = pref.getString("kode_akses")
                   user["kode_akses_baru"] = binding.kodeBaru.text.toString()
                   user["id_android"] = getAndroidId()

                   // The lambda only chooses the endpoint, taking its argument from RequestApi;
                   // outcomes reach this activity through the UiView callbacks.
                   presenter.RequestApi(user) { presenter.apiService.ganti_kode_akses(it) }


               }
                else{
                   AlertDialog.Builder(this)
                       .setMessage("Harap masukkan kode akses saat ini dengan benar")
                       .setPositiveButton("OK") { dialog, _ ->
                           // Handle OK button click
                           dialog.dismiss()
                       }
                       .setCancelable(false)
                       .show()
               }
            }

        }
        buttonNegative.setOnClickListener {
            onBackPressed()
        }

    }
        /**
         * Runs every check without returning early, so all invalid fields show their errors
         * together. Each field is tested for empty, then length other than 6, then letters and
         * digits only: "12ab5" fails on length and "12ab5!" fails the pattern. Returns true only
         * if no check cleared valid.
         */
        private fun validateForm(): Boolean {
            var valid = true


        if (binding.kodeLama.text.toString().isEmpty()) {
            binding.kodeLama.error = "Kode akses saat ini harus diisi"
            valid = false
        } else if (binding.kodeLama.text.toString().length != 6) {
            binding.kodeLama.error = "Kode akses saat ini harus 6 digit"
            valid = false
        } else if (!"^[a-zA-Z0-9]{6}$".toRegex().matches(binding.kodeLama.text.toString())) {
            binding.kodeLama.error = "Kode akses harus 6 digit angka dan nomor"
            valid = false
        }
        if (binding.kodeBaru.text.toString().isEmpty()) {
            binding.kodeBaru.error = "Kode akses baru harus diisi"
            valid = false
        } else if (binding.kodeBaru.text.toString().length != 6) {
            binding.kodeBaru.error = "Kode akses baru harus 6 digit"
            valid = false
        } else if (!"^[a-zA-Z0-9]{6}$".toRegex().matches(binding.kodeBaru.text.toString())) {
            binding.kodeBaru.error = "Kode akses harus 6 digit angka dan nomor"
            valid = false
        }
        if (binding.reKodeBaru.text.toString().isEmpty()) {
            binding.reKodeBaru.error = "Kode akses baru harus diisi"
            valid = false
        } else if (binding.reKodeBaru.text.toString().length != 6) {
            binding.reKodeBaru.error = "Kode akses baru harus 6 digit"
            valid = false
        } else if (!"^[a-zA-Z0-9]{6}$".toRegex().matches(binding.reKodeBaru.text.toString())) {
            binding.reKodeBaru.error = "Kode akses harus 6 digit angka dan nomor"
            valid = false
        }
        else if(binding.reKodeBaru.text.toString()!= binding.kodeBaru.text.toString()){
            binding.reKodeBaru.error = "Kode akses baru tidak sama"
            valid = false
        }
        return valid
    }

    /**
     * The toolbar up arrow behaves like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun SetupListener() {
        TODO("Not yet implemented")
    }

    /**
     * Disabling submit while loading keeps a second request from starting before the first
     * finishes.
     */
    override fun ViewLoading(loading: Boolean) {
        if (loading) {
            binding.buttonPositive.isEnabled = false
            progressDialog.show()
        } else {
            binding.buttonPositive.isEnabled = true
            progressDialog.dismiss()
        }
    }

    /**
     * Only AktivasiResponse is handled; any other response type is ignored.
     */
    override fun ViewSuccess(response: Any?) {
        when (response) {
            is AktivasiResponse -> {
                if (response.metadata?.code == 200) {
                    // The new code is read again from the field and saved, so the next local check
                    // in the click handler compares against it.
                    presenter.SavePrefString("kode_akses", binding.kodeBaru.text.toString())
                    AlertDialog.Builder(this)
                        .setMessage("Berhasil Memperbarui Kode Akses, Anda Dapat Login Sekarang")
                        .setPositiveButton("OK") { dialog, _ ->
                            // Handle OK button click
                            dialog.dismiss()
                            // Leaving the screen only after OK keeps the success message visible
                            // until the user confirms.
                            onBackPressed()
                        }
                        .setCancelable(false)
                        .show()
                } else {
                    // Any code other than 200, including missing metadata, shows the server
                    // message and keeps the user on the screen.
                    AlertDialog.Builder(this)
                        .setMessage(response.metadata?.msg)
                        .setPositiveButton("Tutup") { dialog, _ ->
                            // Handle Cancel button click
                            dialog.dismiss()
                        }
                        .show()
                }
            }
        }
    }

    override fun ViewError(msg: String) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
        // Ends the loading state so the dialog closes and submit is enabled again after a failure.
        ViewLoading(false)
    }
}
