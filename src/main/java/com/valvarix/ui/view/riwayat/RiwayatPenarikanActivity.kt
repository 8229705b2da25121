/*
 * Shows the list returned by the riwayat_penarikan endpoint for the account stored in preferences.
 * onCreate builds an empty adapter, a loading dialog and a Presenter that is given this activity
 * as its UiView, then calls get_data. get_data sends the stored nik, device id and account number
 * through the presenter. Pull to refresh repeats that call. ViewSuccess either fills the list,
 * switches to the empty view, or shows the server's message in a dialog, while ViewLoading and
 * ViewError drive the dialog and a toast.
 */
package com.valvarix.ui.view.riwayat

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.valvarix.R
import com.valvarix.databinding.ActivityRiwayatPenarikanBinding
import com.valvarix.model.RiwayatResponse
import com.valvarix.preferences.PrefManager
import com.valvarix.presenter.Presenter
import com.valvarix.presenter.UiView
import com.valvarix.services.ApiClient
import com.valvarix.services.ApiService
import com.valvarix.ui.adapter.RiwayatPenarikanAdapter

class RiwayatPenarikanActivity : AppCompatActivity(), UiView {

    /**
     * Inflated on first access, which is setContentView in onCreate, so every later use sees the
     * same view tree.
     */
    private val binding: ActivityRiwayatPenarikanBinding by lazy {
        ActivityRiwayatPenarikanBinding.inflate(layoutInflater)
    }
    private lateinit var presenter: Presenter
    private lateinit var api: ApiService
    private lateinit var progressDialog: ProgressDialog
    private lateinit var pref: PrefManager
    private lateinit var riwayatPenarikanAdapter: RiwayatPenarikanAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(findViewById(R.id.toolbar))

        // Starts with no rows and a click listener that does nothing; rows arrive only through
        // addList in ViewSuccess.
        riwayatPenarikanAdapter = RiwayatPenarikanAdapter(ArrayList(), object :
            RiwayatPenarikanAdapter.AdapterListener {
            override fun onClick(riwayat: RiwayatResponse.Data) {
            }
        })

        // Not cancelable, so back cannot close it; it closes only through ViewLoading(false),
        // which ViewError also calls.
        progressDialog = ProgressDialog(this).apply {
            setCancelable(false)
            setMessage("Loading...")
        }
        api = ApiClient.service
        pref = PrefManager(this)
        // pref must exist before get_data runs, because get_data reads every request field from
        // it.
        presenter = Presenter(api, this, pref)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(
                this@RiwayatPenarikanActivity,
                R.drawable.baseline_arrow_back_24
            )
        )

        get_data()
        binding.refresh.setOnRefreshListener {
            get_data()
            // The swipe spinner is cleared right after get_data returns, not when a response
            // arrives; the progress dialog is the only loading indicator left.
            binding.refresh.isRefreshing = false
        }

        binding.riwayatPenarikan.apply {
            adapter = riwayatPenarikanAdapter
        }
    }

    @SuppressLint("LogNotTimber")
    fun get_data() {
        // The request keys differ from the preference keys: id_android is read from "perangkat",
        // which SplashScreenActivity fills with the device's Android ID.
        val data : HashMap<String, String> = HashMap()
        data["nik"] = pref.getString("nik")
        data["id_android"] = pref.getString("perangkat")
        data["nomor_rekening"] = pref.getString("nomor_rekening")
        Log.d("Kode_rekening", pref.getString("nomor_rekening").toString())
        // The lambda gets the assembled map as it and turns it into the endpoint call.
        presenter.RequestApi(data){
            presenter.apiService.riwayat_penarikan(it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow behaves exactly like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
    override fun SetupListener() {
        TODO("Not yet implemented")
    }
    override fun ViewLoading(loading: Boolean) {
        if (loading) progressDialog.show() else progressDialog.dismiss()
    }
    override fun ViewSuccess(response: Any?) {
        // Responses of any other type are ignored and change nothing on screen.
        when (response) {
            is RiwayatResponse -> {
                if (response.metadata?.code == 200) {
                    if (!response.data.isEmpty()) {
                        riwayatPenarikanAdapter.addList(response.data)
                        binding.riwayatPenarikan.visibility = View.VISIBLE
                        binding.kosong.visibility = View.GONE
                    } else {
                        binding.riwayatPenarikan.visibility = View.GONE
                        binding.kosong.visibility = View.VISIBLE
                        AlertDialog.Builder(this)
                            .setMessage("Anda Belum Memiliki Riwayat Penarikan")
                            .setPositiveButton("Tutup") { dialog, _ -> dialog?.dismiss() }
                            .show()
                    }
                } else {
                    // This branch also runs when metadata is null, because null is not equal to
                    // 200; the dialog then shows a null message.
                    AlertDialog.Builder(this)
                        .setMessage(response.metadata?.msg)
                        .setPositiveButton("Tutup") { dialog, _ -> dialog?.dismiss() }
                        .show()
                }
            }
        }
    }
    override fun ViewError(msg: String) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
        ViewLoading(false)
    }
}
