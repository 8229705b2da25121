/*
 * Collects a customer's registration details, checks them on the device and sends them to the
 * registration endpoint through the shared Presenter. The activity hands itself to the presenter
 * as its UiView, so ViewLoading, ViewSuccess and ViewError shape the screen around the request.
 * The birth date exists in two forms: the text the user sees in the field, and tanggalLahir in
 * yyyy-MM-dd, which is what the request carries. On a success code the user is sent on to
 * activation with the new account number, and this screen is closed.
 */
package com.valvarix.ui.view.home

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.view.MenuItem
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.valvarix.R
import com.valvarix.databinding.ActivityRegistrasiBinding
import com.valvarix.model.RegistrasiResponse
import com.valvarix.preferences.PrefManager
import com.valvarix.presenter.Presenter
import com.valvarix.presenter.UiView
import com.valvarix.services.ApiClient
import com.valvarix.services.ApiService
import com.valvarix.ui.view.aktivasi.AktivasiActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class RegistrasiActivity : AppCompatActivity(), UiView {

    /**
     * Lazy inflation defers building the views until onCreate first reads binding, when
     * layoutInflater is usable.
     */
    private val binding by lazy { ActivityRegistrasiBinding.inflate(layoutInflater) }

    private lateinit var api: ApiService
    private lateinit var progressDialog: ProgressDialog
    lateinit var presenter: Presenter
    /**
     * Holds the API form of the birth date, not the displayed text. It stays unassigned until a
     * date is picked or restored, so any read before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tanggalLahir: String

//    untuk membuat dan inisial
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // membuat tampilan activity dari layout binding
        setContentView(binding.root)
        // A turn of the device restores the date field's text, so the date it stands for comes
        // back with it.
        savedInstanceState?.getString("tanggal_lahir")?.let { tanggalLahir = it }
        setSupportActionBar(findViewById(R.id.toolbar))
        progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false)
        progressDialog.setMessage("Loading...")

        api = ApiClient.service
        // The presenter gets this activity as its view and a PrefManager built on this context.
        presenter = Presenter(api, uiView = this@RegistrasiActivity, prefManager = PrefManager(this@RegistrasiActivity))

        // Enable the Up button
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Set the Up button to a custom drawable
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.baseline_arrow_back_24))

        val buttonPositive = findViewById<Button>(R.id.buttonPositive)
        val buttonNegative = findViewById<Button>(R.id.buttonNegative)

        binding.editTextTanggalLahir.setOnClickListener {
            showDatePicker()
        }

        // Submission only goes ahead when every field passes validateForm. The lambda tells the
        // presenter which endpoint call to make with the assembled map.
        buttonPositive.setOnClickListener {
            if (validateForm()) {
                val request: HashMap<String, String> = hashMapOf(
                    "nama_nasabah" to binding.editTextNama.text.toString(),
                    "nik" to binding.editTextNik.text.toString(),
                    "tanggal_lahir" to tanggalLahir,
                    "tempat_lahir" to binding.editTextTempatLahir.text.toString(),
                    "alamat" to binding.editTextAlamat.text.toString(),
                    "email" to binding.editTextEmail.text.toString(),
                    "telepon" to binding.editTextTelepon.text.toString(),
                )

                presenter.RequestApi(request) { m -> presenter.apiService.registrasi(m) }
            }
        }

        buttonNegative.setOnClickListener {
            onBackPressed()
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The isInitialized check covers a rotation before any date was picked, when reading the
        // lateinit field would throw.
        if (::tanggalLahir.isInitialized) outState.putString("tanggal_lahir", tanggalLahir)
    }

    private fun validateForm(): Boolean {
        // Every check runs, with no early return, so a single tap marks all faulty fields at once
        // instead of one per attempt.
        var isValid = true

        if (binding.editTextNama.text.toString().isEmpty()) {
            binding.editTextNama.error = "Nama lengkap harus diisi"
            isValid = false
        }

        if (binding.editTextNik.text.toString().isEmpty()) {
            binding.editTextNik.error = "NIK harus diisi"
            isValid = false
        }else if (binding.editTextNik.text.toString().length != 16) {
            binding.editTextNik.error = "NIK harus 16 digit"
            isValid = false
        }

        if (binding.editTextTempatLahir.text.toString().isEmpty()) {
            binding.editTextTempatLahir.error = "Tempat lahir harus diisi"
            isValid = false
        }

        // The date is checked through the field's text, since tanggalLahir cannot be tested for
        // emptiness without risking the lateinit exception.
        if (binding.editTextTanggalLahir.text.toString().isEmpty()) {
            binding.editTextTanggalLahir.error = "Tanggal lahir harus diisi"
            isValid = false
        }

        if (binding.editTextAlamat.text.toString().isEmpty()) {
            binding.editTextAlamat.error = "Alamat harus diisi"
            isValid = false
        }

        if (binding.editTextEmail.text.toString().isEmpty()) {
            binding.editTextEmail.error = "Email harus diisi"
            isValid = false
        }

        if (binding.editTextTelepon.text.toString().isEmpty()) {
            binding.editTextTelepon.error = "Telepon / whatsapp harus diisi"
            isValid = false
        }

        return isValid
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Handle the Up button click here
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showDatePicker() {
        // Ambil tanggal saat ini
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // Tampilkan DatePicker Dialog
        DatePickerDialog(this, { _, selectedYear, selectedMonth, selectedDay ->
            val selectedCalendar = Calendar.getInstance()
            // Calendar months are zero-based, and so is the picker's selectedMonth, so it passes
            // through unchanged. Picking 5 March 1990 gives selectedMonth 2 and the API string
            // "1990-03-05".
            selectedCalendar.set(selectedYear, selectedMonth, selectedDay)

            // Format tanggal untuk tampilan
            val dateFormat = "dd MMMM yyyy"
            // The display text follows the device's default locale for the month name, while the
            // API string is pinned to Locale.US so its digits and layout stay fixed.
            val displayDate: CharSequence = DateFormat.format(dateFormat, selectedCalendar)

            // Format tanggal untuk API
            val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            // This callback assigns tanggalLahir, and onCreate restores it after a recreation. The
            // submit path reads it only after validateForm has found the date field non-empty, and
            // this callback is what fills that field.
            tanggalLahir = apiDateFormat.format(selectedCalendar.time)

            // Set tampilan tanggal di TextView
            binding.editTextTanggalLahir.setText(displayDate)

            // Debugging atau API request, gunakan tanggalLahir dalam format yyyy-MM-dd
            Log.d("tanggal_lahir", tanggalLahir)

            // Bersihkan error jika ada
            binding.editTextTanggalLahir.error = null

        }, year, month, day).show()
    }


    override fun SetupListener() {
        TODO("Not yet implemented")
    }

    /**
     * Turning off the submit button while the non-cancelable progress dialog shows keeps a second
     * tap from sending a duplicate registration.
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

    override fun ViewSuccess(response: Any?) {
        // Responses of any other type are ignored, and a null metadata makes the code comparison
        // false, which leads to the failure dialog.
        if (response is RegistrasiResponse) {
            val status = response.metadata?.code == 200

            if (status) {
                // The success dialog cannot be cancelled, so the user leaves it only through the
                // activation button.
                AlertDialog.Builder(this)
                    .setMessage("Berhasil Melakukan Registrasi, Nomor Pelanggan Anda adalah : ${response.data?.nomor_rekening}, Anda Dapat Melakukan Aktivasi Sekarang")
                    .setPositiveButton("Aktivasi Sekarang") { dialog, id ->
                        // Handle positive button click here
                        dialog.dismiss()
                        // The NIK and account number travel as extras to the activation screen.
                        // finish() then drops this form from the back stack, so Back does not
                        // return to a completed registration.
                        val intent = Intent(this@RegistrasiActivity, AktivasiActivity::class.java)
                        intent.putExtra("nik", response.data?.nik)
                        intent.putExtra("nomor_rekening", response.data?.nomor_rekening)
                        startActivity(intent)
                        finish()
                    }
                    .setCancelable(false)
                    .show()
            } else {
                // Handle non-success case
                AlertDialog.Builder(this)
                    .setMessage(response.metadata?.msg)
                    .setPositiveButton("Tutup") { dialog, id ->
                        // Handle button click here
                        dialog.dismiss()
                    }
                    .show()
            }
        }
    }


    /**
     * Resetting the loading state here re-enables the submit button, so the user can retry after
     * the toast.
     */
    override fun ViewError(msg: String) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
        ViewLoading(false)
    }
}
