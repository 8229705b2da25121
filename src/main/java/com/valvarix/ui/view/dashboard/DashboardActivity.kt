/*
 * Shows the user's dashboard, with the name and phone number from stored preferences and a balance
 * fetched through Presenter. Its tiles open the history, top-up and gold-price screens, or show a
 * notice that the feature is not available yet. The activity passes itself to Presenter as the
 * UiView, so ViewSuccess and ViewError are where results reach the screen. get_saldo reads pref,
 * which onCreate must assign first, and it runs once at start and again on each pull-to-refresh.
 */
package com.valvarix.ui.view.dashboard

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.valvarix.databinding.ActivityDashboardBinding
import com.valvarix.model.SaldoResponse
import com.valvarix.preferences.PrefManager
import com.valvarix.presenter.Presenter
import com.valvarix.presenter.UiView
import com.valvarix.services.ApiClient
import com.valvarix.services.ApiService
import com.valvarix.ui.view.emas.HargaEmasActivity
import com.valvarix.ui.view.emas.TopUpActivity
import com.valvarix.ui.view.home.HomeActivity
import com.valvarix.ui.view.riwayat.RiwayatCicilanActivity
import com.valvarix.ui.view.riwayat.RiwayatPenarikanActivity

class DashboardActivity : AppCompatActivity(), UiView {
    /**
     * Inflated lazily on first access in setContentView, so every later binding reference uses
     * that same view tree.
     */
    private val binding : ActivityDashboardBinding by lazy { ActivityDashboardBinding.inflate(layoutInflater) }
    private lateinit var pref : PrefManager
    private lateinit var presenter: Presenter
    private lateinit var api: ApiService
    private lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        pref = PrefManager(this)
        // Name and phone are read once here and are not updated by get_saldo or a refresh.
        binding.txtNama.text = pref.getString("nama")
        binding.txtNoTelp.text = pref.getString("telepon")
        progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false)
        progressDialog.setMessage("Loading...")
        api = ApiClient.service
        presenter = Presenter(api, this, PrefManager(this))
        binding.riwayatCicilan.setOnClickListener {
            startActivity(Intent(this, RiwayatCicilanActivity::class.java))
        }
        binding.riwayatPenarikan.setOnClickListener {
            startActivity(Intent(this, RiwayatPenarikanActivity::class.java))
        }
        // This tile, pembelianLangsung and panduan all show the same dismissible notice instead of
        // opening a screen.
        binding.tarikEmas.setOnClickListener {
            AlertDialog.Builder(this)
                .setMessage("Mohon Maaf, Fitur Ini Akan Tersedia Pada Update Selanjutnya")
                .setPositiveButton("Tutup") { dialog, _ ->
                    dialog.dismiss()
                }.show()
        }
        // The cicilan tile opens TopUpActivity rather than a screen of its own.
        binding.cicilan.setOnClickListener {
            startActivity(Intent(this, TopUpActivity::class.java))
        }
        binding.pembelianLangsung.setOnClickListener {
            AlertDialog.Builder(this)
                .setMessage("Mohon Maaf, Fitur Ini Akan Tersedia Pada Update Selanjutnya")
                .setPositiveButton("Tutup") { dialog, _ ->
                    dialog.dismiss()
                }.show()
        }
        binding.hargaEmas.setOnClickListener {
            startActivity(Intent(this, HargaEmasActivity::class.java))
        }
        binding.panduan.setOnClickListener {
            AlertDialog.Builder(this)
                .setMessage("Mohon Maaf, Fitur Ini Akan Tersedia Pada Update Selanjutnya")
                .setPositiveButton("Tutup") { dialog, _ ->
                    dialog.dismiss()
                }.show()
        }
        // Goes back to HomeActivity and finishes this screen; no preference is cleared here.
        binding.logout.setOnClickListener {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
        binding.refresh.setOnRefreshListener {
            get_saldo()
            // The spinner is cleared right after the request is issued, not when the response
            // arrives.
            binding.refresh.isRefreshing = false
        }
        get_saldo()
    }

    /**
     * Builds the balance request from three stored values; the "perangkat" preference is sent
     * under the key id_android.
     */
    fun get_saldo(){
        val map = HashMap<String, String>()
        map["nik"] = pref.getString("nik")
        map["id_android"] =  pref.getString("perangkat")
        map["nomor_rekening"] = pref.getString("nomor_rekening")
        Log.d("Kode_rekening", pref.getString("nomor_rekening").toString())
        // The lambda gets the map as it and returns the saldo call, typed by SaldoResponse.
        presenter.RequestApi<SaldoResponse>(map) {
            presenter.apiService.saldo(it)
        }
    }
    override fun SetupListener() {
        TODO("Not yet implemented")
    }

    override fun ViewLoading(loading: Boolean) {

    }

    /**
     * Only a SaldoResponse whose metadata code is 200 changes the screen; anything else leaves the
     * balance text as it was.
     */
    override fun ViewSuccess(response: Any?) {
        when(response){
            is SaldoResponse -> {
                if (response.metadata?.code == 200){
                    // With saldo_rp 150000 this reads "Saldo Cicilan : Rp150000"; a null data or
                    // saldo_rp appends the text "null".
                    binding.saldo.text = "Saldo Cicilan : Rp" + response.data?.saldo_rp.toString()
                }
            }
        }
    }

    /**
     * Uses the application context, so the toast does not depend on this activity's window.
     */
    override fun ViewError(msg: String) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
    }
}
