/*
 * Lets the user build a top-up amount from fixed increments, pick a destination bank from a bottom
 * sheet filled by a server call, and confirm before submitting. Both the bank list request and the
 * top-up request go through Presenter.RequestApi. Results come back through the UiView callbacks,
 * and ViewSuccess tells them apart by response type. currentNominal and bank_terpilih are the
 * state shared by the buttons, the adapter callback and topup(). onViewCreated must run before
 * get_data or topup, since it creates presenter, pref, progressDialog and bankAdapter.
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

import com.valvarix.databinding.BottomSheetBankBinding
import com.valvarix.databinding.FragmentTopUpBinding
import com.valvarix.model.BankResponse
import com.valvarix.model.TopUpResponse
import com.valvarix.preferences.PrefManager
import com.valvarix.presenter.Presenter
import com.valvarix.presenter.UiView
import com.valvarix.services.ApiClient
import com.valvarix.services.ApiService
import com.valvarix.ui.adapter.BankAdapter
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.text.NumberFormat
import java.util.Locale

class TopUpFragment : Fragment(), UiView {

    /**
     * Set in onCreateView; everything that touches the layout goes through binding below.
     */
    private var _binding: FragmentTopUpBinding? = null

    /**
     * Throws NullPointerException if read while _binding is still null, so only use it after
     * onCreateView.
     */
    private val binding get() = _binding!!
    private  lateinit var progressDialog : ProgressDialog
    private lateinit var presenter: Presenter
    private lateinit var api : ApiService
    private lateinit var pref : PrefManager
    private lateinit var bankAdapter : BankAdapter
    // 0 means no bank has been chosen yet
    private var bank_terpilih : Int? = 0
    /**
     * Running top-up amount shown with an Rp prefix; starts at 0, grows with the plus buttons and
     * is reset by hapus. While it is 0 the TopUp button refuses to continue.
     */
    private var currentNominal = 0
    /**
     * Built on the first non-empty bank response and reused for every later one.
     */
    private var bottomSheetDialog : BottomSheetDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View  {
        _binding = FragmentTopUpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each button adds to the total instead of replacing it: tapping +10 and then +50 gives
        // 60000, shown as "Rp60,000" because Locale.US groups digits with commas.
        binding.buttonPlus10.setOnClickListener { updateNominal(10000) }
        binding.buttonPlus20.setOnClickListener { updateNominal(20000) }
        binding.buttonPlus30.setOnClickListener { updateNominal(30000) }
        binding.buttonPlus50.setOnClickListener { updateNominal(50000) }
        binding.buttonPlus100.setOnClickListener { updateNominal(100000) }
        binding.buttonPlus200.setOnClickListener { updateNominal(200000) }
        // Clears only the amount; the chosen bank stays selected.
        binding.hapus.setOnClickListener {
            currentNominal = 0
            binding.tampilNominal.setText("Rp${NumberFormat.getNumberInstance(Locale.US).format(currentNominal)}")
        }
        binding.pilihBank.setOnClickListener { get_data() }

        api = ApiClient.service
        pref = PrefManager(requireContext())
        presenter = Presenter(api,this,pref)
        progressDialog = ProgressDialog(context)
        progressDialog.setCancelable(false)
        progressDialog.setMessage("Mohon Tunggu...")
        // Starts with an empty list that ViewSuccess fills. A tap stores the bank's idbank,
        // relabels the selection, hides the sheet and loads the bank logo with Glide.
        bankAdapter = BankAdapter(arrayListOf(), object : BankAdapter.AdapterListener {
            override fun onClick(data: BankResponse.Data?) {
                binding.bankTerpilih.setText("Transfer Bank ${data?.nama_bank}")
                bank_terpilih = data?.idbank
                bottomSheetDialog?.hide()
                Glide.with(requireContext())
                    .load(data?.logo_url).into(binding.logoBankTerpilih)
            }
        })

        // Checks run in a fixed order: amount first, then bank. Only the positive button of the
        // final confirmation dialog calls topup().
        binding.TopUp.setOnClickListener {
            if(currentNominal == 0 ){
                AlertDialog.Builder(requireContext())
                    .setMessage("Harap Isi Nominal TopUp")
                    .setPositiveButton("Tutup") { dialog, _ -> dialog.dismiss() }
                    .show()
            }else{
                if (bank_terpilih == 0){
                    AlertDialog.Builder(requireContext())
                        .setMessage("Harap Pilih Bank Tujuan")
                        .setPositiveButton("Tutup") { dialog, _ -> dialog.dismiss() }
                        .show()
                }else{
                    AlertDialog.Builder(requireContext())
                        .setMessage("Yakin melakukan TopUp Senilai Rp${ NumberFormat.getNumberInstance(Locale.US).format(currentNominal)}")
                        .setPositiveButton("TopUp Sekarang") { _, _ -> topup() }
                        .setNegativeButton("Batal") { dialog, _ -> dialog.dismiss() }
                        .show()
                }
            }
        }
    }

    private fun updateNominal(amount: Int) {
        currentNominal += amount
        binding.tampilNominal.setText("Rp${NumberFormat.getNumberInstance(Locale.US).format(currentNominal)}")
    }

    /**
     * The reply reaches ViewSuccess as a BankResponse, which opens the bank sheet.
     */
    fun get_data(){
        var map = HashMap<String,String>()
        map["data"] = ""
        presenter.RequestApi(map){ presenter.apiService.bank(it) }
    }

    /**
     * The progress dialog is shown before sending; ViewError dismisses it. The payload combines
     * the total and the chosen bank with the nik, perangkat and nomor_rekening values read from
     * PrefManager.
     */
    fun topup(){
        ViewLoading(true)
        var map = HashMap<String,String>()
        map["nominal"] = currentNominal.toString()
        map["idbank"] = bank_terpilih.toString()
        map["nik"] = pref.getString("nik")
        map["id_android"] = pref.getString("perangkat")
        map["nomor_rekening"] = pref.getString("nomor_rekening")
        presenter.RequestApi(map){ presenter.apiService.top_up(it) }
    }

    override fun SetupListener() {
        TODO("Not yet implemented")
    }

    /**
     * The dialog was made non-cancelable in onViewCreated, so the user cannot close it while a
     * request is running.
     */
    override fun ViewLoading(loading: Boolean) {
        if (loading){
            progressDialog.show()
        }else{
            progressDialog.dismiss()
        }
    }

    override fun ViewSuccess(response: Any?) {
        if (response is BankResponse){
            if (response.metadata!=null && response.metadata.code==200){
               // An empty bank list does nothing at all: no sheet opens and no message appears.
               if (response.data.size!=0){
                   // The layout and dialog are created only once, then kept in bottomSheetDialog
                   // so later taps reuse the same sheet and adapter.
                   if (bottomSheetDialog==null){
                       val layout = BottomSheetBankBinding.inflate(layoutInflater)
                       val dialog = BottomSheetDialog(requireContext())
                       dialog.setContentView(layout.root)
                       layout.bank.adapter = bankAdapter
                       bottomSheetDialog = dialog

                   }
                   bottomSheetDialog?.show()
                   bankAdapter.addList(response.data)

               }
            }else{
                // Shown when metadata is missing or its code is not 200, using the server's msg.
                AlertDialog.Builder(requireContext())
                    .setMessage(response.metadata?.msg)
                    .setPositiveButton("Tutup") { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }
        if (response is TopUpResponse){
            if (response.metadata!=null && response.metadata.code==200){
                // On success, opens the detail screen and passes it the new idtop_up.
                val i = Intent(context,DetailTopUpActivity::class.java)
                i.putExtra("idtop_up",response.idtop_up)
                startActivity(i)
            }else{
                AlertDialog.Builder(requireContext())
                    .setMessage(response.metadata?.msg)
                    .setPositiveButton("Tutup") { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }
    }

    override fun ViewError(msg: String) {
        // The toast is posted to the UI thread through the activity; if the activity is null no
        // toast appears, but the loading dialog is still dismissed.
        activity?.runOnUiThread {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
        ViewLoading(false)
    }

}
