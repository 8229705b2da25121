/*
 * Shows the stored user's top-up history fetched from the API, reloading it on every resume and on
 * pull-to-refresh. onViewCreated wires the API service, preferences, presenter, progress dialog
 * and adapter. The presenter reports back through ViewLoading, ViewSuccess and ViewError. A
 * RiwayatResponse with code 200 either fills the list or, when its data is empty, shows the empty
 * view with a dialog; any other code shows the metadata message. Tapping a row opens
 * DetailTopUpActivity for that record.
 */
package com.valvarix.ui.view.emas

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.valvarix.databinding.FragmentTopUpHistoryBinding
import com.valvarix.model.RiwayatResponse
import com.valvarix.preferences.PrefManager
import com.valvarix.presenter.Presenter
import com.valvarix.presenter.UiView
import com.valvarix.services.ApiClient
import com.valvarix.services.ApiService
import com.valvarix.ui.adapter.RiwayatTopUpAdapter

class TopUpHistoryFragment : Fragment(), UiView{

    private var _binding: FragmentTopUpHistoryBinding? = null
    /**
     * Non-null accessor that is valid only once onCreateView has set _binding; reading it while
     * _binding is null throws.
     */
    private val binding get() = _binding!!

    private lateinit var presenter: Presenter

    private lateinit var api: ApiService
    private lateinit var pref: PrefManager

    private lateinit var progressDialog:ProgressDialog

    private lateinit var riwayatAdapter: RiwayatTopUpAdapter

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTopUpHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        api = ApiClient.service
        pref = PrefManager(requireContext())
        // The presenter receives this fragment as its UiView, so request results come back through
        // the View* callbacks below.
        presenter = Presenter(api, this, pref)

        progressDialog = ProgressDialog(context)
        progressDialog.setCancelable(false)
        progressDialog.setMessage("Mohon Tunggu...")

        // The adapter starts with an empty list, and rows are only added later through addList in
        // ViewSuccess.
        riwayatAdapter = RiwayatTopUpAdapter(arrayListOf(), object :RiwayatTopUpAdapter.AdapterListener{
            override fun onClick(data: RiwayatResponse.Data?) {
                val intent = Intent(context, DetailTopUpActivity::class.java)
                // The tapped record's id is passed under the key "idtop_up", and it is null when
                // data is null.
                intent.putExtra("idtop_up", data?.id)
                startActivity(intent)
            }
        })

        binding.refresh.setOnRefreshListener {
            get_data()
            // The swipe spinner is cleared as soon as the request is issued, while the progress
            // dialog covers the wait.
            binding.refresh.isRefreshing = false
        }

        binding.riwayatTopup.adapter = riwayatAdapter
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onViewCreated, so pref and presenter are already set before the
        // first request.
        get_data()
    }

    fun get_data(){
        // The request map takes three values read from preferences, and the presenter hands it to
        // riwayat_topup.
        val params = hashMapOf<String, String>()
        params["nik"] = pref.getString("nik")
        params["id_android"] = pref.getString("perangkat")
        params["nomor_rekening"] = pref.getString("nomor_rekening")

        presenter.RequestApi(params){
            presenter.apiService.riwayat_topup(it)
        }
    }

    override fun SetupListener() {
        TODO("Not yet implemented")
    }

    override fun ViewLoading(loading: Boolean) {
        if (loading)
        {
            progressDialog.show()
        }
        else
        {
            progressDialog.dismiss()
        }
    }

    override fun ViewSuccess(response: Any?) {
        // Any response that is not a RiwayatResponse is ignored.
        if(response is RiwayatResponse){
            if (response.metadata?.code == 200){
                if (response.data.isNotEmpty())
                {
                    riwayatAdapter.addList(response.data)
                    binding.riwayatTopup.visibility = View.VISIBLE
                    binding.kosong.visibility = View.GONE
                }
                else
                {
                    binding.riwayatTopup.visibility = View.GONE
                    binding.kosong.visibility = View.VISIBLE
                    AlertDialog.Builder(requireContext())
                            .setMessage("Anda Belum Memiliki Riwayat Top Up")
                            .setPositiveButton("Tutup") { dialogInterface, i ->
                                dialogInterface.dismiss()
                            }.show()
                }
            }
            else
            {
                AlertDialog.Builder(requireContext())
                        .setMessage(response.metadata?.msg)
                        .setPositiveButton("Tutup") { dialogInterface, i ->
                            dialogInterface.dismiss()
                        }.show()
            }
        }
    }

    override fun ViewError(msg: String) {
        // The toast is posted to the UI thread, and the loading dialog is then hidden.
        activity?.runOnUiThread {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
        ViewLoading(false)
    }

}
