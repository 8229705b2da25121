/*
 * Builds the home screen, where each menu row either opens another screen or shows a dialog. Most
 * rows first check that both the "nik" and "nama" keys pass cek_key. Login and access-code change
 * need both keys to pass. Registration and activation are refused when they pass. Logging in goes
 * through a dialog that compares a typed six-character code with the stored "kode_akses" value
 * before moving to the dashboard. The contact row hands off to WhatsApp through a web link.
 */
package com.valvarix.ui.view.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.valvarix.R
import com.valvarix.preferences.PrefManager
import com.valvarix.ui.view.aktivasi.AktivasiActivity
import com.valvarix.ui.view.dashboard.DashboardActivity
import com.valvarix.ui.view.panduan.PanduanRegistrasiActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class HomeActivity : AppCompatActivity() {

    private lateinit var login : LinearLayout
    private lateinit var registrasi : LinearLayout
    private lateinit var hubungi_kami : LinearLayout
    private lateinit var ganti_kode_akses : LinearLayout
    private lateinit var aktivasi : LinearLayout
    private lateinit var panduan_registrasi : LinearLayout
    /**
     * Created in onCreate before any listener is attached, so every click handler below can read
     * it without a further check.
     */
    private lateinit var pref : PrefManager
    private lateinit var analytics : FirebaseAnalytics

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        pref = PrefManager(this)
        analytics = Firebase.analytics
        login = findViewById(R.id.login)
        panduan_registrasi = findViewById(R.id.panduan_registrasi)
        hubungi_kami = findViewById(R.id.hubungi_kami)
        ganti_kode_akses = findViewById(R.id.ganti_kode_akses)
        aktivasi = findViewById(R.id.aktivasi)
        // The registrasi field is bound to the view whose id is harga_emas, so taps on that view
        // run the registration branch.
        registrasi = findViewById(R.id.harga_emas)

        login.setOnClickListener {
            // Both keys must pass cek_key. If either fails, the user gets a notice that can only
            // be closed with OK, instead of the code dialog.
            if (pref.cek_key("nik") && pref.cek_key("nama")) {
                showInputDialog()
            } else {
                AlertDialog.Builder(this).setMessage("Anda Belum Melakukan Aktivasi Akun").setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                }.setCancelable(false).show()
            }
        }

        // This check is the reverse of login's. A device that passes it gets a message naming the
        // stored "nama". Only one that fails it reaches RegistrasiActivity.
        registrasi.setOnClickListener {
            if (pref.cek_key("nik") && pref.cek_key("nama")) {
                AlertDialog.Builder(this).setMessage("Perangkat Ini Telah Terhubung Dengan Akun Bumdes Gold ${pref.getString("nama")}").setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                }.setCancelable(false).show()
            } else {
                startActivity(Intent(this, RegistrasiActivity::class.java))
            }
        }

        panduan_registrasi.setOnClickListener {
            startActivity(Intent(this, PanduanRegistrasiActivity::class.java))
        }

        ganti_kode_akses.setOnClickListener {
            if (pref.cek_key("nik") && pref.cek_key("nama")) {
                startActivity(Intent(this, GantiKodeActivity::class.java))
            } else {
                AlertDialog.Builder(this).setMessage("Anda Belum Melakukan Aktivasi Akun").setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                }.setCancelable(false).show()
            }
        }

        hubungi_kami.setOnClickListener {
            openWhatsApp("+6280000000000", "Halo Admin Bumdes Gold.")
        }

        aktivasi.setOnClickListener {
            // Same rule as registration: activation is offered only while the two-key check fails.
            if (pref.cek_key("nik") && pref.cek_key("nama")) {
                AlertDialog.Builder(this).setMessage("Perangkat Ini Telah Terhubung Dengan Akun Bumdes Gold ${pref.getString("nama")}").setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                }.setCancelable(false).show()
            } else {
                startActivity(Intent(this, AktivasiActivity::class.java))
            }
        }
    }

    private fun openWhatsApp(phoneNumber : String, message : String) {
        // Only the message is percent-encoded, so "Halo Admin" becomes "Halo%20Admin". The phone
        // number is put into the link exactly as passed, leading "+" included.
        val url = "https://api.whatsapp.com/send?phone=" + phoneNumber + "&text=" + Uri.encode(message)
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e : Exception) {
            e.printStackTrace()
            Toast.makeText(this, "WhatsApp not installed", Toast.LENGTH_SHORT).show()
        }
    }

    private fun showInputDialog() {
        val builder = AlertDialog.Builder(this)
        // Inflate your dialog layout
        val dialogLayout = LayoutInflater.from(this).inflate(R.layout.dialog_input_kode, null)

        val editText = dialogLayout.findViewById<EditText>(R.id.editTextCode)
        val buttonNegative = dialogLayout.findViewById<Button>(R.id.buttonNegative)
        val buttonPositive = dialogLayout.findViewById<Button>(R.id.buttonPositive)

        builder.setView(dialogLayout)
        val dialog = builder.create()
        // A touch outside does not close the dialog. The negative button or a correct code does.
        dialog.setCanceledOnTouchOutside(false)

        buttonNegative.setOnClickListener {
            dialog.dismiss()
        }

        buttonPositive.setOnClickListener {
            val inputText = editText.text.toString()
            // Input must be exactly 6 characters long and consist of letters and/or numbers
            if (!Regex("^[a-zA-Z0-9]{6}\$").matches(inputText)) {
                editText.error = "Kode akses harus 6 digit angka dan nomor"
            } else {
                // This is an exact, case-sensitive match, so "AB12cd" does not match a stored
                // "ab12cd". A wrong code only shows a toast and leaves the dialog open for another
                // try.
                if (pref.getString("kode_akses").equals(inputText)) {
                    startActivity(Intent(this, DashboardActivity::class.java))
                    // Finishing the activity removes this screen from the back stack, so pressing
                    // back on the dashboard does not return here.
                    finish()
                    dialog.dismiss()
                } else {
                    Toast.makeText(this, "Kode Akses Salah, Coba Lagi", Toast.LENGTH_SHORT).show()
                }
            }
        }

        dialog.show()
    }
}
