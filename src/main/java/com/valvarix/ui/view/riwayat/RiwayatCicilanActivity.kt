/*
 * Shows the user's installment history. On creation the activity builds a Presenter with the
 * shared API service, a PrefManager and itself as the UiView, then calls get_data, which sends the
 * identifiers stored in preferences to the riwayat_cicilan endpoint through presenter.RequestApi.
 * ViewLoading, ViewSuccess and ViewError are the UiView callbacks: they toggle a blocking progress
 * dialog, fill the list or show the empty view, and report failures. Pull-to-refresh repeats the
 * same request.
 */
package com.valvarix.ui.view.riwayat

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.valvarix.R
import com.valvarix.databinding.ActivityRiwayatCicilanBinding
import com.valvarix.model.RiwayatResponse
import com.valvarix.preferences.PrefManager
import com.valvarix.presenter.Presenter
import com.valvarix.presenter.UiView
import com.valvarix.services.ApiClient
import com.valvarix.services.ApiService
import com.valvarix.ui.adapter.RiwayatCicilanAdapter

class RiwayatCicilanActivity : AppCompatActivity(), UiView {

    /**
     * Lazy so the binding is inflated on first use in onCreate, when layoutInflater is available,
     * rather than at construction.
     */
    private val binding by lazy { ActivityRiwayatCicilanBinding.inflate(layoutInflater)}
    private lateinit var riwayatCicilanAdapter: RiwayatCicilanAdapter

    /**
     * These lateinit fields are set in onCreate; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var api: ApiService
    private lateinit var presenter: Presenter
    private lateinit var pref: PrefManager
    private lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        //toolbar
        val toolbar : Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // The adapter starts with an empty list and is filled later through addList from
        // ViewSuccess.
        riwayatCicilanAdapter = RiwayatCicilanAdapter(
            ArrayList(),
            object : RiwayatCicilanAdapter.AdapterListener {
                override fun onClick(riwayat: RiwayatResponse.Data) {

                }

            }
        )

        progressDialog = ProgressDialog(this)
        // Not cancelable, so back presses can't hide it; only ViewLoading(false) closes it.
        progressDialog.setCancelable(false)
        progressDialog.setMessage("Loading...")

        api = ApiClient.service
        pref = PrefManager(this)
        // pref and progressDialog are set before get_data runs at the next call, since the request
        // reads pref.
        presenter = Presenter(api, this, pref)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(this,R.drawable.baseline_arrow_back_24))

        get_data()
        //refresh
        binding.refresh.setOnRefreshListener{
            get_data()
            // The refresh spinner is cleared as soon as get_data returns, not when a response
            // arrives.
            binding.refresh.isRefreshing = false
        }

        binding.riwayatCicilan.adapter = riwayatCicilanAdapter


    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed() // Aksi saat tombol Back ditekan
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Builds the request body from three stored values: nik, the device id under key perangkat,
     * and the account number.
     */
    fun get_data(){
        val params = HashMap<String, String>()
        params["nik"] = pref.getString("nik")
        params["id_android"] = pref.getString("perangkat")
        //Bawa Nomer Rekening dari preference
        params["nomor_rekening"] = pref.getString("nomor_rekening")
        Log.d("Kode_rekening", pref.getString("nomor_rekening").toString())

        presenter.RequestApi(params){
            presenter.apiService.riwayat_cicilan(it)
        }
    }

    override fun SetupListener() {
        TODO("Not yet implemented")
    }

    override fun ViewLoading(loading: Boolean) {
        if (loading) {
            progressDialog.show()
        }else{
            progressDialog.dismiss()
        }
    }

    override fun ViewSuccess(response: Any?) {
        // Responses of any other type are ignored.
        if (response is RiwayatResponse){
            // Success means metadata code exactly 200; a null metadata gives null == 200, i.e.
            // false, and a code such as 401 takes the error branch.
            val isSuccess = response.metadata?.code == 200

            if (isSuccess) {
                // A successful but empty data list shows the empty view plus a dialog instead of
                // the list.
                if (response.data.isNotEmpty()){
                    riwayatCicilanAdapter.addList(response.data)
                    binding.riwayatCicilan.visibility = View.VISIBLE
                    binding.kosong.visibility = View.GONE
                }else{
                    binding.riwayatCicilan.visibility = View.GONE
                    binding.kosong.visibility = View.VISIBLE


                    AlertDialog.Builder(this)
                        .setMessage("Anda Belum Memiliki Riwayat Cicilan")
                        .setPositiveButton("Tutup"){dialogInterface, i ->
                            dialogInterface.dismiss()
                        }
                        .show()
                }
            } else {
                // Shows the server's own metadata message for a non-200 code.
                AlertDialog.Builder(this)
                    .setMessage(response.metadata?.msg)
                    .setPositiveButton("Tutup"){dialogInterface, i ->
                        dialogInterface.dismiss()
                    }
                    .show()

            }
        }
    }

    override fun ViewError(msg: String) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
        // Closes the progress dialog so a failed request doesn't leave the screen blocked.
        ViewLoading(false)
    }
}
