/*
 * Tests top up against the stub backend: the amount buttons and bank sheet that create a top-up,
 * the detail screen for each status, the receipt upload with its checks, and the history tab.
 * Top-ups are either made through the UI or seeded with topUp(nik, status), then moved on with the
 * stub's credit and refuse calls. The Gallery provider plays the picker's side, so an upload reads
 * real bytes from a temporary file and the test can compare them with what the stub stored.
 */
package com.valvarix

import android.app.Activity
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valvarix.stub.StubBackend
import com.valvarix.ui.view.dashboard.DashboardActivity
import com.valvarix.ui.view.emas.DetailTopUpActivity
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Top up: the amount and bank, the transfer detail with its receipt upload, and the history. */
class TopUpTest : AppTest() {
    /**
     * The two authorities Gallery is registered under: GALLERY answers queries with a _data path,
     * DOCUMENTS only with a display name, so both ways of reaching a picked file are exercised.
     */
    companion object {
        const val GALLERY = "com.valvarix.test.gallery"
        const val DOCUMENTS = "com.valvarix.test.documents"
    }

    /**
     * The picker's side: under GALLERY a content provider that names the picked file's path, under
     * DOCUMENTS one that, like a documents or cloud provider, has no _data column and only serves the bytes.
     */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        /**
         * The Uri's path is the file's absolute path, so the _data row repeats it, while the other
         * cursor gives only the last segment, the file name.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            if (uri.authority == GALLERY) MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf(uri.path)) }
            else MatrixCursor(arrayOf("_display_name")).apply { addRow(arrayOf(uri.lastPathSegment)) }
        /**
         * Both authorities serve the bytes by opening that same path read-only; the mode argument
         * is not used.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(uri.path!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/png"
        /**
         * The provider only reads: insert returns null and delete and update report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    /**
     * Signs in, opens the dashboard and returns whatever its cicilan button starts, which the
     * tests use as the top-up screen.
     */
    private fun topUpScreen(): Activity {
        signIn()
        val dashboard = open(DashboardActivity::class.java)
        click(dashboard.findViewById(R.id.cicilan))
        return next(dashboard)
    }

    /**
     * The detail screen is told which top-up to load only through the idtop_up extra.
     */
    private fun detail(id: Int): Activity =
        open(DetailTopUpActivity::class.java, Intent().putExtra("idtop_up", id))

    /** A new top-up of the signed-in customer, its detail loaded on the transfer pane. */
    private fun transferDetail(): Pair<StubBackend.TopUp, Activity> {
        // Status 0 means no receipt yet, so the detail should settle on the Transfer! pane; the
        // wait is needed because the status text changes after loading.
        val t = topUp(signIn().nik, 0)
        val detail = detail(t.id)
        idleUntil { detail.text(R.id.status) == "Transfer!" }
        return t to detail
    }

    /**
     * Measures the list at width 1080 and at most 1920 high, then lays it out at its measured
     * height, so that its adapter's rows exist as child views to read and click.
     */
    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return this
    }

    @Test
    fun topUpAddsAmountsPicksABankAndOpensTheNewTopUp() {
        val screen = topUpScreen()
        click(screen.findViewById(R.id.buttonPlus10))
        click(screen.findViewById(R.id.buttonPlus50))
        // Both clicks add up on the display, which shows Rp with comma grouping; hapus then resets
        // it to Rp0.
        assertEquals("Rp60,000", screen.text(R.id.tampil_nominal))
        click(screen.findViewById(R.id.hapus))
        assertEquals("Rp0", screen.text(R.id.tampil_nominal))
        click(screen.findViewById(R.id.TopUp))
        // With a zero amount, the amount is checked before the bank.
        assertEquals("Harap Isi Nominal TopUp", dialogText())

        click(screen.findViewById(R.id.buttonPlus100))
        click(screen.findViewById(R.id.TopUp))
        // With an amount but no bank, the bank check is the one that stops the top-up.
        assertEquals("Harap Pilih Bank Tujuan", dialogText())

        click(screen.findViewById(R.id.pilihBank))
        idleUntil { dialog() is BottomSheetDialog }
        val banks = dialog()!!.findViewById<RecyclerView>(R.id.bank).laidOut()
        // The stub lists two banks; the row at index 1 is idbank 2, and picking it writes its name
        // into bank_terpilih.
        assertEquals(2, banks.childCount)
        assertEquals("a.n Bumdes Gold", banks.getChildAt(1).findViewById<TextView>(R.id.atas_nama).text.toString())
        click(banks.getChildAt(1))
        assertEquals("Transfer Bank Bank Mandiri Desa", screen.text(R.id.bank_terpilih))

        click(screen.findViewById(R.id.TopUp))
        assertEquals("Yakin melakukan TopUp Senilai Rp100,000", dialogText())
        // The confirmation is an AppCompat AlertDialog, and only its positive button sends the
        // top-up, after which the test waits for the next activity to be queued.
        click((dialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val t = stub.topUps.single()
        // The expected values are 100000 from the plus-100 button, idbank 2 from the second row,
        // and status 0 because no receipt has been uploaded yet.
        assertEquals(listOf(100000, 2, 0), listOf(t.nominal, t.idbank, t.status))
        assertEquals("Transfer!", next(screen).also { d -> idleUntil { d.text(R.id.status) == "Transfer!" } }.text(R.id.status))
    }

    @Test
    fun detailShowsTheTransferPaneCopiesAndUploadsTheReceipt() {
        val (t, detail) = transferDetail()
        // The amount here uses the stub's dot grouping, unlike the Rp100,000 of the top-up screen,
        // and TU000001 is id 1 in the stub's TU%06d numbering.
        assertEquals(listOf("100.000", "TU000001", "Bank Mandiri Desa", "9876543210"),
            listOf(R.id.nominal_rp, R.id.nomor_transaksi, R.id.nama_bank, R.id.nomor_rekening).map { detail.text(it) })
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.belum_upload).visibility)
        val clipboard = context.getSystemService(ClipboardManager::class.java)
        click(detail.findViewById(R.id.copy_norek))
        // The copy buttons put the bare account number and the unformatted 100000 on the
        // clipboard, not the shown 100.000.
        assertEquals("9876543210", clipboard.primaryClip!!.getItemAt(0).text)
        click(detail.findViewById(R.id.copy_nominal))
        assertEquals("100000", clipboard.primaryClip!!.getItemAt(0).text)

        // The 2048 bytes cycle through all byte values, so a reordered or cut upload would not
        // compare equal below.
        val receipt = File.createTempFile("bukti", ".png").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // Picked through DOCUMENTS, whose cursor has no _data column, yet the bytes compared below
        // must still arrive intact.
        val sheet = pickReceipt(detail, receipt, DOCUMENTS)
        sheet.findViewById<EditText>(R.id.bank_pengirim)!!.setText("BRI")
        sheet.findViewById<EditText>(R.id.nama_pengirim)!!.setText("Siti")
        click(sheet.findViewById(R.id.upload)!!)
        idleUntil { detail.text(R.id.status) == "Pending!" }
        assertArrayEquals(receipt.readBytes(), t.bukti)
        // On a successful upload the stub stores the sender fields and sets status 1, which the
        // detail shows as Pending!.
        assertEquals(listOf("BRI", "Siti", 1), listOf(t.asal_bank, t.nama_pengirim, t.status))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.sudah_upload).visibility)
        assertEquals("Bank Mandiri Desa - 9876543210 a.n Bumdes Gold", detail.text(R.id.nama_bank_sudah))
    }

    /** Opens the upload sheet and picks [file] from the provider under [authority]; the sheet is returned. */
    private fun pickReceipt(detail: Activity, file: File?, authority: String = GALLERY): BottomSheetDialog {
        click(detail.findViewById(R.id.upload))
        val sheet = dialog() as BottomSheetDialog
        // A null file stops after opening the sheet, so an upload can be tried with no receipt
        // chosen.
        if (file != null) {
            Robolectric.setupContentProvider(Gallery::class.java, authority)
            click(sheet.findViewById(R.id.image_preview)!!)
            val pick = shadowOf(detail).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
            shadowOf(detail).receiveResult(pick.intent, Activity.RESULT_OK,
                Intent().setData(Uri.parse("content://$authority" + file.absolutePath)))
        }
        return sheet
    }

    @Test
    fun uploadNeedsAReceiptBankAndSenderAndAtMostFiveMegabytes() {
        val (t, detail) = transferDetail()
        var sheet = pickReceipt(detail, null)
        click(sheet.findViewById(R.id.upload)!!)
        assertEquals("Pilih bukti transfer terlebih dahulu", toast())

        // One byte over 5 * 1024 * 1024 must be refused. The same file is then rewritten at
        // exactly that size without picking again, so the test expects the size to be read on each
        // upload click and 5 MB itself to be allowed.
        val big = File.createTempFile("besar", ".png").apply { writeBytes(ByteArray(5 * 1024 * 1024 + 1)) }
        sheet = pickReceipt(detail, big)
        click(sheet.findViewById(R.id.upload)!!)
        assertEquals("File terlalu besar. Maksimal ukuran file adalah 5 MB", toast())

        big.writeBytes(ByteArray(5 * 1024 * 1024))
        click(sheet.findViewById(R.id.upload)!!)
        assertEquals("Isi bank pengirim terlebih dahulu", toast())
        sheet.findViewById<EditText>(R.id.bank_pengirim)!!.setText("BRI")
        click(sheet.findViewById(R.id.upload)!!)
        assertEquals("Isi nama pengirim terlebih dahulu", toast())
        // None of the refused uploads may reach the stub, so the top-up is still at status 0.
        assertEquals(0, t.status)
    }

    @Test
    fun detailShowsEachStatusTheBackOfficeSets() {
        val c = signIn()
        // Statuses 1 to 4 with the text the detail shows for each; only status 3, the
        // invalid-receipt refusal, shows the upload pane again.
        val expected = mapOf(1 to "Pending!", 2 to "Sukses!", 3 to "Gagal!", 4 to "Dibatalkan!")
        for ((status, text) in expected) {
            // Each top-up is seeded at status 1 because the stub's credit and refuse only find
            // uploaded ones. Status 2 is credited, 3 refused as invalid, 4 refused outright, and 1
            // is left as it is.
            val t = topUp(c.nik, 1)
            when (status) { 2 -> stub.credit(t.id); 3 -> stub.refuse(t.id, true); 4 -> stub.refuse(t.id, false) }
            val detail = detail(t.id)
            idleUntil { detail.text(R.id.status) == text }
            assertEquals(if (status == 3) View.VISIBLE else View.GONE, detail.findViewById<View>(R.id.belum_upload).visibility)
        }
    }

    @Test
    fun historyListsTopUpsWithStatusAndOpensTheirDetail() {
        val screen = topUpScreen()
        val nik = stub.customers.single().nik
        topUp(nik, 0)
        topUp(nik, 2)
        // Page 1 of the pager is the history tab, whose list loads after the switch.
        screen.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        val list = screen.findViewById<RecyclerView>(R.id.riwayat_topup)
        idleUntil { list.adapter!!.itemCount == 2 }
        list.laidOut()
        // Rows follow the order the top-ups were made: status 0 reads Belum Upload, status 2 reads
        // Sukses.
        assertEquals(listOf("Belum Upload", "Sukses"), (0..1).map { list.getChildAt(it).findViewById<TextView>(R.id.status).text.toString() })
        click(list.getChildAt(1))
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(DetailTopUpActivity::class.java.name, opened.component!!.className)
        // The test expects the second top-up to have id 2 and the row to pass it on as idtop_up.
        assertEquals(2, opened.getIntExtra("idtop_up", 0))
    }

    @Test
    fun emptyHistoryShowsTheEmptyViewAndNotice() {
        val screen = topUpScreen()
        screen.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        // With no top-ups, the history tab is expected to show its notice dialog and make the
        // kosong view visible, while no top-up is created.
        idleUntil { dialogText() == "Anda Belum Memiliki Riwayat Top Up" }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.kosong).visibility)
        assertTrue(stub.topUps.isEmpty())
    }
}
