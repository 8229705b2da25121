/*
 * Drives the launch from the launcher through the splash to the home screen, against the `stub`
 * backend. It then checks what home offers an unknown device and an activated one: which screen
 * each button opens, which notice it shows instead, and how the login dialog judges the access
 * code. Every test reaches home through home(), and the splash's device check runs during that
 * launch. Any customer() call therefore has to come before home().
 */
package com.valvarix

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import com.valvarix.preferences.PrefManager
import com.valvarix.ui.view.dashboard.DashboardActivity
import com.valvarix.ui.view.home.GantiKodeActivity
import com.valvarix.ui.view.home.HomeActivity
import com.valvarix.ui.view.home.RegistrasiActivity
import com.valvarix.ui.view.aktivasi.AktivasiActivity
import com.valvarix.ui.view.panduan.PanduanRegistrasiActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import android.webkit.WebView

class HomeTest : AppTest() {

    /**
     * Idles until the stub has counted at least one cek_perangkat call, then runs idleFor(2400)
     * more before taking the next started activity. The cast to HomeActivity fails the test if
     * another screen came next.
     */
    private fun home(): HomeActivity {
        val splash = launchApp()
        idleUntil { stub.deviceChecks > 0 }
        idleFor(2400)
        return next(splash) as HomeActivity
    }

    @Test
    fun splashStoresTheSessionOfAnActivatedDeviceAndOpensHome() {
        val c = customer()
        val home = home()
        val pref = PrefManager(context)
        // The six keys are read in this order and compared with the customer's fields followed by
        // DEVICE, so both lists must stay aligned item for item.
        assertEquals(listOf(c.nama, c.nik, c.telepon, c.nomor_rekening, c.kode_akses, DEVICE),
            listOf("nama", "nik", "telepon", "nomor_rekening", "kode_akses", "perangkat").map { pref.getString(it) })
    }

    @Test
    fun splashClearsTheSessionOfAnUnknownDevice() {
        PrefManager(context).setString("nama", "Lama")
        home()
        // A name is stored before launch, and the test waits until that key is gone once the
        // unknown device has been checked.
        idleUntil { !PrefManager(context).cek_key("nama") }
    }

    @Test
    fun notActivatedDeviceRegistersActivatesAndIsRefusedLoginAndCodeChange() {
        val home = home()
        // With no customer set up, harga_emas is expected to open RegistrasiActivity rather than
        // show a notice.
        click(home.findViewById(R.id.harga_emas))
        assertEquals(RegistrasiActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        click(home.findViewById(R.id.aktivasi))
        assertEquals(AktivasiActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        click(home.findViewById(R.id.login))
        assertEquals("Anda Belum Melakukan Aktivasi Akun", dialogText())
        click(home.findViewById(R.id.ganti_kode_akses))
        assertEquals("Anda Belum Melakukan Aktivasi Akun", dialogText())
        // Login and code change must only show the notice, so nothing may have started after the
        // two intents checked above.
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun activatedDeviceNamesItsAccountAndOpensCodeChange() {
        val c = customer()
        val home = home()
        // For an activated device, both buttons show the linked-account notice with the customer's
        // nama, and neither starts a screen.
        for (id in listOf(R.id.harga_emas, R.id.aktivasi)) {
            click(home.findViewById(id))
            assertEquals("Perangkat Ini Telah Terhubung Dengan Akun Bumdes Gold ${c.nama}", dialogText())
        }
        assertNull(shadowOf(home).nextStartedActivity)
        click(home.findViewById(R.id.ganti_kode_akses))
        assertEquals(GantiKodeActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun loginChecksTheAccessCode() {
        customer()
        val home = home()
        click(home.findViewById(R.id.login))
        val dialog = dialog()!!
        val code = dialog.findViewById<EditText>(R.id.editTextCode)
        val ok = dialog.findViewById<Button>(R.id.buttonPositive)
        // A1b2 has four characters, so the format rule fires first and sets the field's error
        // rather than a toast.
        code.setText("A1b2")
        click(ok)
        assertEquals("Kode akses harus 6 digit angka dan nomor", code.error)
        // Six characters pass the format rule but are not the customer's code, so only a toast
        // appears and no screen starts.
        code.setText("zzzzzz")
        click(ok)
        assertEquals("Kode Akses Salah, Coba Lagi", toast())
        assertNull(shadowOf(home).nextStartedActivity)
        // The test relies on customer() giving the access code A1b2C3; the right code opens the
        // dashboard, finishes home and closes the dialog.
        code.setText("A1b2C3")
        click(ok)
        assertEquals(DashboardActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertTrue(home.isFinishing)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun guideLoadsItsPageAndContactOpensWhatsApp() {
        val home = home()
        click(home.findViewById(R.id.panduan_registrasi))
        val guide = next(home) as PanduanRegistrasiActivity
        assertEquals("https://app.example/api/PanduanRegistrasi", shadowOf(guide.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // The guide opens as its own activity, but the contact button is clicked on home, which is
        // still resumed under Robolectric's control.
        click(home.findViewById(R.id.hubungi_kami))
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://api.whatsapp.com/send?phone=+6280000000000&text=Halo%20Admin%20Bumdes%20Gold.", intent.dataString)
    }
}
