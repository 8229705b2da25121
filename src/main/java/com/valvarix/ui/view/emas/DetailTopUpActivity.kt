/*
 * Shows the details of one top-up transaction, whose id comes from the launching intent, and lets
 * the user upload a transfer receipt for it. onCreate wires a Presenter with this activity as its
 * UiView and calls get_data. ViewSuccess then fills either the payment-instruction views (status 0
 * or 3) or the submitted-transfer views, and creates the upload bottom sheet. The bottom sheet
 * exists only after that first successful load, so the upload button does nothing before it.
 * Choosing an image stores imageUri. uploadImage checks that image, its size and the sender
 * fields, sends a multipart request, and reloads the details when the upload succeeds.
 */
package com.valvarix.ui.view.emas

import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.valvarix.R
import com.valvarix.databinding.ActivityDetailTopUpBinding
import com.valvarix.databinding.BottomSheetUploadBinding
import com.valvarix.model.TopUpResponse
import com.valvarix.model.UploadResponse
import com.valvarix.preferences.PrefManager
import com.valvarix.presenter.Presenter
import com.valvarix.presenter.UiView
import com.valvarix.services.ApiClient
import com.valvarix.services.ApiService
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class DetailTopUpActivity : AppCompatActivity(), UiView {

    /**
     * Inflated lazily on first access; setContentView in onCreate is that first access, so every
     * later use of binding gets the same views.
     */
    private val binding: ActivityDetailTopUpBinding by lazy {
        ActivityDetailTopUpBinding.inflate(layoutInflater)
    }

    private lateinit var pref: PrefManager
    private lateinit var api: ApiService
    private lateinit var presenter: Presenter
    private lateinit var progressDialog: ProgressDialog
    /**
     * Set only by the image picker and read by uploadImage; it stays null until the user picks an
     * image, which uploadImage reports with a toast.
     */
    private var imageUri: Uri? = null
    private var nomor_rekening: String? = ""
    /**
     * The copy buttons and the bottom sheet read these three fields; only a status 0 or 3 response
     * updates them. Before that, copying the amount copies "0", and a null value from the response
     * is copied as the text "null".
     */
    private var nominal: Int? = 0
    private var nominal_rp: String? = ""
    /**
     * Defaults to 0 when the intent has no "idtop_up" extra; both the detail request and the
     * upload send this value.
     */
    private var idtop_up: Int = 0

    // Properti untuk BottomSheetDialog
    private var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Registered as a property initializer, so the registration happens before the activity
     * starts. A cancelled picker delivers null, which is ignored and keeps any earlier image.
     */
    private val imagePickerLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let {
            imageUri = it
            setImageInBottomSheet()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.baseline_arrow_back_24))

        idtop_up = intent.getIntExtra("idtop_up", 0)

        // Not cancelable, so only ViewLoading(false) or ViewError can close it.
        progressDialog = ProgressDialog(this).apply {
            setCancelable(false)
        }
        progressDialog.setMessage("Loading...")
        api = ApiClient.service
        pref = PrefManager(this)
        presenter = Presenter(api, this, pref)
        // Must run after presenter is assigned on the line above, because get_data calls through
        // it.
        get_data()

        binding.copyNorek.setOnClickListener { copyToClipboard(nomor_rekening.toString()) }
        // Copies the raw integer, not the formatted nominal_rp: an amount of 150000 is copied as
        // "150000".
        binding.copyNominal.setOnClickListener { copyToClipboard(nominal.toString()) }

        // Stays hidden until a response with code 200 reaches ViewSuccess.
        binding.card.visibility = View.GONE

        // BottomSheetDialog baru tersedia setelah data berhasil dimuat
        binding.upload.setOnClickListener{
            // The safe call makes a tap do nothing while bottomSheetDialog is still null, that is,
            // before any successful load.
            bottomSheetDialog?.show()

        }

    }

    private fun openImagePicker() {
        imagePickerLauncher.launch("image/*")
    }

    /**
     * Finds the sheet's root view through the dialog and binds to it again; it does nothing if the
     * dialog or that view is missing. If setImageURI throws, a toast is shown instead.
     */
    private fun setImageInBottomSheet() {
        val bottomSheetView = bottomSheetDialog?.findViewById<View>(R.id.bottom_sheet_root)
        bottomSheetView?.let {
            val binding = BottomSheetUploadBinding.bind(it)
            try {
                binding.imagePreview.apply {
                    setImageURI(imageUri)
                    visibility = View.VISIBLE // Menampilkan ImageView
                }
            } catch (e: Exception) {
                // Tangani kesalahan saat menampilkan gambar
                Toast.makeText(this, "Gagal menampilkan gambar", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Builds the dialog only once; later calls, made after each successful load, reuse it. The
     * nominal text is therefore whatever nominal_rp held at creation time, which is "" if the
     * first loaded status was not 0 or 3.
     */
    private fun setupBottomSheet(){
        if (bottomSheetDialog == null) {
            val bottomSheetBinding = BottomSheetUploadBinding.inflate(layoutInflater)

            bottomSheetDialog = BottomSheetDialog(this).apply {
                setContentView(bottomSheetBinding.root)
            }
            bottomSheetBinding.nominal.setText(nominal_rp)

            bottomSheetBinding.upload.setOnClickListener {
                uploadImage()
            }

            bottomSheetBinding.imagePreview.setOnClickListener {
                openImagePicker()
            }

        }
    }



    /**
     * For idtop_up 42 this sends the map {"idtop_up": "42"}; the lambda's data parameter shadows
     * the local map and receives it.
     */
    fun get_data() {
        val data = HashMap<String, String>()
        data["idtop_up"] = idtop_up.toString()
        presenter.RequestApi(data) { data ->  presenter.apiService.detail_topup(data) }
    }


    private fun copyToClipboard(text: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Salin Text", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, "Text $text Berhasil Disalin", Toast.LENGTH_SHORT).show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed() // Menangani klik pada panah kembali
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun SetupListener() {
        TODO("Not yet implemented")
    }

    /**
     * Shows or hides the blocking progress dialog, presumably when the presenter reports a request
     * starting or finishing.
     */
    override fun ViewLoading(loading: Boolean) {
        if (loading) progressDialog.show() else progressDialog.dismiss()
    }

    /**
     * Checks in order: image chosen, file exists, size at most 5 MB, sender bank filled, sender
     * name filled. Each failed check shows a toast and stops. The data map stays empty, because
     * the request lambda ignores its argument and sends the multipart parts instead.
     */
    private fun uploadImage() {
        val data = HashMap<String,String>()

        imageUri?.let { uri ->
            val filePath = getRealPathFromURI(uri)
            val file = File(filePath)

            if (file.exists()) {
                // Batasan ukuran file (maksimal 5 MB)
                val maxSize = 5 * 1024 * 1024 // 5 MB dalam byte
                if (file.length() <= maxSize) {
                    val fileReqBody = file.asRequestBody("image/*".toMediaTypeOrNull())
                    // Sent under the form field "bukti_transfer" with the file's own name, for
                    // example "bukti_transfer.png" for a cache copy.
                    val part = MultipartBody.Part.createFormData("bukti_transfer", file.name, fileReqBody)
                    val judulPart = "Bukti Transfer".toRequestBody("text/plain".toMediaTypeOrNull())
                    val topupIdPart = idtop_up.toString().toRequestBody("text/plain".toMediaTypeOrNull())

                    // Returns without a message if the sheet view cannot be found.
                    val bottomSheetView = bottomSheetDialog?.findViewById<View>(R.id.bottom_sheet_root) ?: return
                    val binding = BottomSheetUploadBinding.bind(bottomSheetView)
                    val bankPengirimText = binding.bankPengirim.text.toString()
                    val namaPengirimText = binding.namaPengirim.text.toString()
                    val bankPengirim = bankPengirimText.toRequestBody("text/plain".toMediaTypeOrNull())
                    val namaPengirim = namaPengirimText.toRequestBody("text/plain".toMediaTypeOrNull())


                    // isEmpty only rejects zero-length text, so a value of only spaces passes.
                    if (bankPengirimText.isEmpty()){
                        Toast.makeText(this, "Isi bank pengirim terlebih dahulu", Toast.LENGTH_SHORT).show()
                        return
                    }

                    if (namaPengirimText.isEmpty()){
                        Toast.makeText(this, "Isi nama pengirim terlebih dahulu", Toast.LENGTH_SHORT).show()
                        return
                    }

                    presenter.RequestApi(data){ data -> presenter.apiService.upload_bukti_transfer(part, judulPart, topupIdPart, bankPengirim, namaPengirim) }

                } else {
                    Toast.makeText(this, "File terlalu besar. Maksimal ukuran file adalah 5 MB", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "File tidak ditemukan", Toast.LENGTH_SHORT).show()
            }
        } ?: run {
            Toast.makeText(this, "Pilih bukti transfer terlebih dahulu", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A documents or cloud provider has no DATA column or no readable path there, so its content
     * is copied into the cache and the copy's path is returned. Returns "" when the provider opens
     * no content either. File("") never exists, so the caller then shows "File tidak ditemukan".
     */
    private fun getRealPathFromURI(contentUri: Uri): String {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = contentResolver.query(contentUri, proj, null, null, null)
        try {
            // Becomes -1 when the query returned no cursor or the provider has no DATA column.
            val columnIndex = cursor?.getColumnIndex(MediaStore.Images.Media.DATA) ?: -1
            // moveToFirst returns false on an empty cursor, which leaves filePath null.
            val filePath = if (columnIndex >= 0 && cursor!!.moveToFirst()) cursor.getString(columnIndex) else null
            Log.d("File Path", "Path: $filePath")
            // A path that exists in the column but cannot be read also falls through to the copy
            // below.
            if (filePath != null && File(filePath).canRead()) return filePath
            // The extension is the MIME subtype, so "image/png" gives "bukti_transfer.png", and an
            // unknown type gives "jpg". Files with the same extension overwrite the previous copy.
            val copy = File(cacheDir, "bukti_transfer." + (contentResolver.getType(contentUri)?.substringAfterLast('/') ?: "jpg"))
            // The finally block still closes the cursor when this returns "".
            contentResolver.openInputStream(contentUri)?.use { input -> copy.outputStream().use { input.copyTo(it) } } ?: return ""
            return copy.path
        } finally {
            cursor?.close()
        }
    }


    /**
     * Handles the two response types separately; any other object is ignored.
     */
    override fun ViewSuccess(response: Any?) {
        if (response is TopUpResponse) {
            if (response.metadata?.code == 200) {
                binding.card.visibility = View.VISIBLE

                // Status 0 or 3 shows the transfer instructions. Status 1 shows pending and 2
                // shows success. Any other status, including a null data object, falls to the
                // cancelled branch.
                if (response.data?.status == 0 || response.data?.status == 3 ) {

                    if (response.data?.status == 3) {

                        binding.status.setTextColor(ContextCompat.getColor(this, R.color.dibatalkan))
                        binding.status.text = "Gagal!"
                        binding.keterangan.text = "Transaksi Anda Tidak Valid!"
                    } else {
                        binding.status.setTextColor(ContextCompat.getColor(this, R.color.red)) // Warna merah untuk status 0
                        binding.status.text = "Transfer!"
                        binding.keterangan.text = "Upload bukti untuk proses transaksi!"
                    }

                    binding.sudahUpload.visibility = View.GONE
                    binding.belumUpload.visibility = View.VISIBLE

                    binding.nominalRp.text = response.data?.nominal_rp
                    binding.nominal.text = response.data?.nominal_rp
                    binding.tanggalInput.text = response.data?.tanggal_input
                    binding.nomorTransaksi.text = response.data?.nomor_transaksi
                    binding.namaBank.text = response.data?.data_bank?.nama_bank
                    binding.atasNama.text = response.data?.data_bank?.atas_nama
                    binding.nomorRekening.text = response.data?.data_bank?.nomor_rekening

                    nominal = response.data?.nominal
                    nomor_rekening = response.data?.data_bank?.nomor_rekening
                    nominal_rp = response.data?.nominal_rp

                } else {
                    // Logika untuk status lainnya
                    binding.sudahUpload.visibility = View.VISIBLE
                    binding.belumUpload.visibility = View.GONE

                    if (response.data?.status == 1) {
                        binding.status.setTextColor(ContextCompat.getColor(this, R.color.pending))
                        binding.status.text = "Pending!"
                        binding.keterangan.text = "Admin sedang memverifikasi!"
                    } else if (response.data?.status == 2) {
                        binding.status.setTextColor(ContextCompat.getColor(this, R.color.success))
                        binding.status.text = "Sukses!"
                        binding.keterangan.text = "Transaksi Anda Berhasil!"
                    } else {
                        binding.status.setTextColor(ContextCompat.getColor(this, R.color.dibatalkan))
                        binding.status.text = "Dibatalkan!"
                        binding.keterangan.text = "Transaksi Anda Dibatalkan!"
                    }

                    binding.asalBank.text =response.data?.asal_bank
                    binding.namaPengirim.text =response.data?.nama_pengirim
                    binding.nominalRpSudah.text = response.data?.nominal_rp
                    binding.nominalSudah.text = response.data?.nominal_rp
                    binding.tanggalInputSudah.text = response.data?.tanggal_input
                    binding.nomorTransaksiSudah.text = response.data?.nomor_transaksi
                    // A missing bank field prints as "null" inside this combined text.
                    binding.namaBankSudah.text = "${response.data?.data_bank?.nama_bank} - ${response.data?.data_bank?.nomor_rekening} a.n ${response.data?.data_bank?.atas_nama}"
                }

                // Runs after every successful load, but setupBottomSheet creates the dialog only
                // the first time.
                setupBottomSheet()
            } else {
                AlertDialog.Builder(this)
                    .setMessage(response.metadata?.msg)
                    .setPositiveButton("Tutup") { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }

        if (response is UploadResponse) {
            if (response.metadata?.code == 200) {
                // After a successful upload the sheet is hidden and get_data fetches the details
                // again, so the views show the new status.
                bottomSheetDialog?.hide()

                get_data()

            } else {
                AlertDialog.Builder(this)
                    .setMessage(response.metadata?.msg)
                    .setPositiveButton("Tutup") { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }


    }





    /**
     * Also hides the progress dialog, so an error never leaves the screen blocked.
     */
    override fun ViewError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        ViewLoading(false)
    }
}
