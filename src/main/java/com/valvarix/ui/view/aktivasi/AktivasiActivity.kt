/*
 * Collects an NIK, a birth date from a picker, an account number and an access code, and checks
 * them locally. It then sends them with the device's Android ID through the Presenter's RequestApi
 * to the aktivasi call. The Presenter gets this activity as its UiView: ViewLoading toggles the
 * progress dialog and submit button, ViewSuccess stores the returned profile when the metadata
 * code is 200, and ViewError shows a toast. The birth date exists twice: a readable string in the
 * field and tanggalLahir in yyyy-MM-dd form, and the two are saved and restored together.
 */
package com.valvarix.ui.view.aktivasi

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.format.DateFormat
import android.util.Log
import android.view.MenuItem
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.valvarix.R
import com.valvarix.databinding.ActivityAktivasiBinding
import com.valvarix.model.AktivasiResponse
import com.valvarix.preferences.PrefManager
import com.valvarix.presenter.Presenter
import com.valvarix.presenter.UiView
import com.valvarix.services.ApiClient
import com.valvarix.services.ApiService
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class AktivasiActivity : AppCompatActivity(),
        UiView {

    /**
     * Inflated lazily on first use, which is the setContentView call in onCreate, so every later
     * access in the activity sees the same views.
     */
    private val binding: ActivityAktivasiBinding by lazy { ActivityAktivasiBinding.inflate(layoutInflater) }

    private lateinit var progressDialog: ProgressDialog

    private lateinit var api: ApiService

    lateinit var presenter: Presenter

    /**
     * Holds the birth date in server form, e.g. 5 March 1990 becomes "1990-03-05"; reading it
     * before the picker or a restore sets it throws UninitializedPropertyAccessException.
     */
    private lateinit var tanggalLahir: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // A turn of the device restores the date field's text, so the date it stands for comes
        // back with it.
        savedInstanceState?.getString("tanggal_lahir")?.let { tanggalLahir = it }

        // Prefills the form from intent extras; a missing or empty extra leaves the field as laid
        // out.
        intent.getStringExtra("nik")?.let {
            if (it.isNotEmpty()) binding.editTextNik.setText(Editable.Factory.getInstance().newEditable(it))
        }

        intent.getStringExtra("nomor_rekening")?.let {
            if (it.isNotEmpty()) binding.editTextRekening.setText(Editable.Factory.getInstance().newEditable(it))
        }

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false)
        progressDialog.setMessage("Loading...")

        api = ApiClient.service

        presenter = Presenter(api, this, PrefManager(this))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(
                this,
                R.drawable.baseline_arrow_back_24
            )
        )

        val positiveButton = findViewById<Button>(R.id.buttonPositive)

        val negativeButton = findViewById<Button>(R.id.buttonNegative)

        binding.editTextTanggalLahir.setOnClickListener {
            showDatePicker()
        }

        positiveButton.setOnClickListener {
            if(validateForm()) {
                val requestMap = HashMap<String, String>()
                requestMap["nik"] = binding.editTextNik.text.toString()
                // The date picker callback fills the date field and sets tanggalLahir, and onCreate
                // restores both after a recreation, so a non-empty field passing validation means
                // tanggalLahir is initialized.
                requestMap["tanggal_lahir"] = tanggalLahir
                requestMap["nomor_rekening"] = binding.editTextRekening.text.toString()
                requestMap["kode_akses"] = binding.editTextKodeAkses.text.toString()
                requestMap["id_android"] = getAndroidId()
                // The map goes to the Presenter together with a lambda that turns it into the
                // aktivasi request, so this activity never builds the call itself.
                presenter.RequestApi(requestMap) {
                    presenter.apiService.aktivasi(it)
                }
            }
        }

        negativeButton.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Only writes the date once the picker has set it, because reading an unset lateinit property
     * would throw.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::tanggalLahir.isInitialized) outState.putString("tanggal_lahir", tanggalLahir)
    }

    /**
     * The Android ID is sent with the activation request and later stored as "perangkat", so the
     * same value identifies the device in both places.
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(): String {
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Checks every field without stopping at the first failure, so all invalid fields show their
     * errors at once; the result is false if any check failed.
     */
    private fun validateForm(): Boolean {
        var isValid = true

        if (binding.editTextNik.text.toString().isEmpty()) {
            binding.editTextNik.error = "NIK harus diisi"
            isValid = false
        } else {
            // Counts characters, not digits: a 15-character entry fails here and a 16-character
            // one passes.
            if (binding.editTextNik.text.toString().count() != 16) {
                binding.editTextNik.error = "NIK harus 16 digit"
                isValid = false
            }
        }

        if (binding.editTextTanggalLahir.text.toString().isEmpty()) {
            binding.editTextTanggalLahir.error = "Tanggal lahir harus diisi"
            isValid = false
        }

        if (binding.editTextRekening.text.toString().isEmpty()) {
            binding.editTextRekening.error = "Nomor pelanggan harus diisi"
            isValid = false
        } else {
            if (binding.editTextRekening.text.toString().count() != 10) {
                binding.editTextRekening.error = "Nomor pelanggan harus 10 digit"
                isValid = false
            }
        }

        if (binding.editTextKodeAkses.text.toString().isEmpty()) {
            binding.editTextKodeAkses.error = "Kode akses harus diisi"
            isValid = false
        } else {
            // Exactly six ASCII letters or digits, e.g. "ab12CD" passes while "ab12C" and "ab12C!"
            // fail.
            val pattern = """^[a-zA-Z0-9]{6}$""".toRegex()
            if(!pattern.matches(binding.editTextKodeAkses.text.toString())) {
                binding.editTextKodeAkses.error = "Kode akses harus 6 digit angka dan nomor"
                isValid = false
            }
        }

        return isValid
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The picker opens on today's date taken from the default Calendar.
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        DatePickerDialog(this, { _, selectedYear, selectedMonth, selectedDay ->
            val selectedDate = Calendar.getInstance()
            // The picker's month is zero-based, and Calendar.set also takes a zero-based month, so
            // it passes through unchanged.
            selectedDate.set(selectedYear, selectedMonth, selectedDay)

            // The display string uses the device's month names, while the value sent to the server
            // below uses Locale.US so its digits and order stay fixed.
            val formattedDate = DateFormat.format("dd MMMM yyyy", selectedDate).toString()
            binding.editTextTanggalLahir.setText(formattedDate)

            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            tanggalLahir = sdf.format(selectedDate.time)
            Log.d("tanggal_lahir", tanggalLahir)

            // Clears any "Tanggal lahir harus diisi" error left by an earlier validateForm run.
            binding.editTextTanggalLahir.error = null
        }, year, month, day).show()
    }


    override fun SetupListener() {
        TODO("Not yet implemented")
    }

    /**
     * Disabling the submit button while loading blocks a second tap from sending a duplicate
     * request; the dialog is not cancelable, so it stays up until loading ends.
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
     * Responses of any other type are ignored. A code of 200 marks the user as logged in and
     * stores the returned profile, the access code typed here and this device's ID. Any other code
     * shows the server's message and leaves the preferences untouched.
     */
    override fun ViewSuccess(response: Any?) {
        if(response is AktivasiResponse) {
            if (response.metadata?.code == 200) {
                presenter.SavePrefInt("login", 1)
                presenter.SavePrefString("nama", response.data?.nama)
                presenter.SavePrefString("nik", response.data?.nik)
                presenter.SavePrefString("telepon", response.data?.telepon)
                presenter.SavePrefString("nomor_rekening", response.data?.nomor_rekening)
                presenter.SavePrefString("kode_akses", binding.editTextKodeAkses.text.toString())
                presenter.SavePrefString("perangkat", getAndroidId())
                AlertDialog.Builder(this)
                    .setMessage("Berhasil Melakukan Aktivasi, Anda Dapat Login Sekarang")
                    .setPositiveButton("OK") { dialog, which ->
                        dialog.dismiss()
                        // Leaves the activity only after the user confirms; the dialog cannot be
                        // dismissed any other way.
                        onBackPressed()
                    }
                    .setCancelable(false)
                    .show()
            } else {
                AlertDialog.Builder(this)
                    .setMessage(response.metadata?.msg)
                    .setPositiveButton("Tutup") { dialog, which ->
                        dialog.dismiss()
                    }
                    .show()
            }
        }
    }

    /**
     * Uses the application context so the toast does not hold onto the activity, then ends the
     * loading state so the user can submit again.
     */
    override fun ViewError(msg: String) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
        ViewLoading(false)
    }
}
