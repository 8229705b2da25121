/*
 * Robolectric tests of the registration, activation and code-change forms against the stub
 * backend. Each test fills fields through fill and pickDate, presses buttonPositive through
 * submit, then reads errors set on the EditText fields, the dialog the reply shows, the stub's
 * customer record and the PrefManager session. Field checks are read right after the click, while
 * replies from the stub are waited for with idleUntil.
 */
package com.valvarix

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.valvarix.preferences.PrefManager
import com.valvarix.ui.view.aktivasi.AktivasiActivity
import com.valvarix.ui.view.home.GantiKodeActivity
import com.valvarix.ui.view.home.RegistrasiActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Registration, activation and the change of access code: their forms, requests and replies. */
class FormsTest : AppTest() {

    /**
     * Sets the text of each EditText given as an id and text pair, in the order passed.
     */
    private fun Activity.fill(vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> findViewById<EditText>(id).setText(text) }

    /**
     * Null when the field has no error set.
     */
    private fun Activity.error(id: Int) = findViewById<EditText>(id).error?.toString()

    private fun Activity.pickDate(year: Int, month: Int, day: Int) {
        // Clicking the birth-date field opens a DatePickerDialog, which is then the latest dialog.
        click(findViewById(R.id.editTextTanggalLahir))
        val picker = dialog() as DatePickerDialog
        // month is zero-based as in DatePicker, so month 2 is stored as 03.
        picker.updateDate(year, month, day)
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE))
    }

    private fun submit(activity: Activity) = click(activity.findViewById(R.id.buttonPositive))

    /** The form opened and filled by [fill], then made anew from its saved state, as a turn of the device does. */
    private fun <T : Activity> rotated(cls: Class<T>, fill: Activity.() -> Unit): Activity =
        Robolectric.buildActivity(cls).setup().apply { get().fill() }.recreate().get()

    @Test
    fun registrationShowsTheNewCustomerNumberAndOpensActivationPrefilled() {
        // The form is filled and its date picked before recreation, so the submit below only works
        // if the fields survive the saved state.
        val form = rotated(RegistrasiActivity::class.java) {
            fill(R.id.editTextNama to "Budi", R.id.editTextNik to "3201010101900002", R.id.editTextTempatLahir to "Bogor",
                R.id.editTextAlamat to "Jl. Desa 2", R.id.editTextEmail to "budi@example.org", R.id.editTextTelepon to "0812")
            pickDate(1990, 2, 5)
        }
        submit(form)
        idleUntil { dialogText()?.startsWith("Berhasil") == true }
        // single() also checks that the registration created exactly one customer in the stub.
        val c = stub.customers.single()
        assertEquals(listOf("Budi", "1990-03-05", "Bogor"), listOf(c.nama, c.tanggal_lahir, c.tempat_lahir))
        assertEquals("Berhasil Melakukan Registrasi, Nomor Pelanggan Anda adalah : ${c.nomor_rekening}, Anda Dapat Melakukan Aktivasi Sekarang", dialogText())
        // Confirming the success dialog starts the activation screen, which next then opens.
        click((dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        val aktivasi = next(form)
        assertEquals("3201010101900002", aktivasi.findViewById<EditText>(R.id.editTextNik).text.toString())
        assertEquals(c.nomor_rekening, aktivasi.findViewById<EditText>(R.id.editTextRekening).text.toString())
    }

    @Test
    fun registrationValidatesEveryFieldAndShowsTheServerRefusal() {
        val form = open(RegistrasiActivity::class.java)
        submit(form)
        // All seven errors show after one submit, so validation goes on past the first empty
        // field.
        assertEquals(listOf("Nama lengkap harus diisi", "NIK harus diisi", "Tempat lahir harus diisi", "Tanggal lahir harus diisi",
            "Alamat harus diisi", "Email harus diisi", "Telepon / whatsapp harus diisi"),
            listOf(R.id.editTextNama, R.id.editTextNik, R.id.editTextTempatLahir, R.id.editTextTanggalLahir, R.id.editTextAlamat,
                R.id.editTextEmail, R.id.editTextTelepon).map { form.error(it) })
        form.fill(R.id.editTextNik to "123")
        submit(form)
        // A filled NIK of 3 digits gives the length error instead of the empty one.
        assertEquals("NIK harus 16 digit", form.error(R.id.editTextNik))

        val c = customer()
        form.fill(R.id.editTextNama to "Budi", R.id.editTextNik to c.nik, R.id.editTextTempatLahir to "Bogor",
            R.id.editTextAlamat to "Jl", R.id.editTextEmail to "b@example.org", R.id.editTextTelepon to "0812")
        form.pickDate(1991, 0, 1)
        submit(form)
        // The NIK of the customer already in the stub makes the server refuse; the count stays 1,
        // so nothing was added.
        idleUntil { dialogText() == "NIK sudah terdaftar" }
        assertEquals(1, stub.customers.size)
    }

    @Test
    fun activationStoresTheSession() {
        // Clearing id_android and kode_akses leaves a registered customer not yet activated.
        val c = customer().apply { id_android = null; kode_akses = null }
        val form = rotated(AktivasiActivity::class.java) {
            fill(R.id.editTextNik to c.nik, R.id.editTextRekening to c.nomor_rekening, R.id.editTextKodeAkses to "Zx9Yw8")
            pickDate(1990, 2, 5)
        }
        submit(form)
        idleUntil { dialogText() == "Berhasil Melakukan Aktivasi, Anda Dapat Login Sekarang" }
        // The stub now holds the chosen code and the ANDROID_ID that AppTest set for the device.
        assertEquals(listOf("Zx9Yw8", DEVICE), listOf(c.kode_akses, c.id_android))
        val pref = PrefManager(context)
        assertEquals(listOf(c.nama, c.nik, c.telepon, c.nomor_rekening, "Zx9Yw8", DEVICE),
            listOf("nama", "nik", "telepon", "nomor_rekening", "kode_akses", "perangkat").map { pref.getString(it) })
    }

    @Test
    fun activationValidatesAndShowsTheServerRefusal() {
        val form = open(AktivasiActivity::class.java)
        submit(form)
        assertEquals(listOf("NIK harus diisi", "Tanggal lahir harus diisi", "Nomor pelanggan harus diisi", "Kode akses harus diisi"),
            listOf(R.id.editTextNik, R.id.editTextTanggalLahir, R.id.editTextRekening, R.id.editTextKodeAkses).map { form.error(it) })
        // Lengths 1 and 11 and a code with a symbol each hit a format rule instead of the empty
        // one.
        form.fill(R.id.editTextNik to "1", R.id.editTextRekening to "12345678901", R.id.editTextKodeAkses to "ab!")
        submit(form)
        assertEquals(listOf("NIK harus 16 digit", "Nomor pelanggan harus 10 digit", "Kode akses harus 6 digit angka dan nomor"),
            listOf(R.id.editTextNik, R.id.editTextRekening, R.id.editTextKodeAkses).map { form.error(it) })

        form.fill(R.id.editTextNik to "3201010101900009", R.id.editTextRekening to "1000000009", R.id.editTextKodeAkses to "Zx9Yw8")
        form.pickDate(1990, 2, 5)
        submit(form)
        // No customer has this NIK in the stub, so activation is refused and no session key is
        // stored.
        idleUntil { dialogText() == "Data nasabah tidak ditemukan" }
        assertTrue(!PrefManager(context).cek_key("nama"))
    }

    @Test
    fun codeChangeStoresTheNewCode() {
        val c = signIn()
        val form = open(GantiKodeActivity::class.java)
        form.fill(R.id.kode_lama to "A1b2C3", R.id.kode_baru to "N3wC0d", R.id.re_kode_baru to "N3wC0d")
        submit(form)
        idleUntil { dialogText() == "Berhasil Memperbarui Kode Akses, Anda Dapat Login Sekarang" }
        // Both the stub's record and the stored session change to the new code.
        assertEquals("N3wC0d", c.kode_akses)
        assertEquals("N3wC0d", PrefManager(context).getString("kode_akses"))
    }

    @Test
    fun codeChangeValidatesAndChecksTheCurrentCode() {
        val c = signIn()
        val form = open(GantiKodeActivity::class.java)
        submit(form)
        // Both new-code fields show the same message when empty.
        assertEquals(listOf("Kode akses saat ini harus diisi", "Kode akses baru harus diisi", "Kode akses baru harus diisi"),
            listOf(R.id.kode_lama, R.id.kode_baru, R.id.re_kode_baru).map { form.error(it) })
        form.fill(R.id.kode_lama to "A1b", R.id.kode_baru to "abc!ef", R.id.re_kode_baru to "Abcdeg")
        submit(form)
        // Three characters fail the length rule, a symbol fails the letters-and-digits rule, and a
        // differing repeat fails the match.
        assertEquals(listOf("Kode akses saat ini harus 6 digit", "Kode akses harus 6 digit angka dan nomor", "Kode akses baru tidak sama"),
            listOf(R.id.kode_lama, R.id.kode_baru, R.id.re_kode_baru).map { form.error(it) })

        form.fill(R.id.kode_lama to "Zzzzzz", R.id.kode_baru to "Abcdef", R.id.re_kode_baru to "Abcdef")
        submit(form)
        // The dialog is read right after the click without waiting for the stub, and the stub
        // keeps the old code, so a wrong current code ends the change before any update.
        assertEquals("Harap masukkan kode akses saat ini dengan benar", dialogText())
        assertEquals("A1b2C3", c.kode_akses)
    }
}
