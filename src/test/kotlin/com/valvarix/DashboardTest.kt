/*
 * Robolectric tests of the dashboard against the stub backend. Each test signs in to store a
 * session, seeds top-ups or withdrawals in the stub, opens DashboardActivity and follows the
 * activity it starts with next. Results that come back from the stub are waited for with
 * idleUntil, while dialogs and started activities that a click produces directly are read right
 * after click.
 */
package com.valvarix

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valvarix.ui.view.dashboard.DashboardActivity
import com.valvarix.ui.view.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The dashboard, its balance and the installment and withdrawal histories it opens. */
class DashboardTest : AppTest() {

    private fun dashboard() = open(DashboardActivity::class.java)

    /**
     * Reads the date, transaction number and amount of each row currently attached to the
     * RecyclerView, one list of three strings per row.
     */
    private fun rowTexts(list: RecyclerView) = (0 until list.childCount).map { i ->
        listOf(R.id.tanggal, R.id.nomor_transaksi, R.id.nilai).map { list.getChildAt(i).findViewById<TextView>(it).text.toString() }
    }

    @Test
    fun dashboardShowsTheCustomerAndTheBalanceAndRefreshes() {
        val c = signIn()
        topUp(c.nik, 2, 150000)
        topUp(c.nik, 0, 70000)
        val dashboard = dashboard()
        assertEquals(listOf(c.nama, c.telepon), listOf(dashboard.text(R.id.txtNama), dashboard.text(R.id.txtNoTelp)))
        // Only the status 2 top-up counts: the status 0 one of 70000 leaves the balance at 150000,
        // shown with dot grouping.
        idleUntil { dashboard.text(R.id.saldo) == "Saldo Cicilan : Rp150.000" }
        snapshot(dashboard, "dashboard")

        topUp(c.nik, 2, 1000000)
        val refresh = dashboard.findViewById<SwipeRefreshLayout>(R.id.refresh)
        // The refresh listener is private to SwipeRefreshLayout, so reflection fetches the one the
        // screen set and calls onRefresh as a pull would. The balance then grows by the new
        // 1000000 to 1150000.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idleUntil { dashboard.text(R.id.saldo) == "Saldo Cicilan : Rp1.150.000" }
    }

    @Test
    fun comingSoonFeaturesGoldPriceAndLogout() {
        signIn()
        val dashboard = dashboard()
        for (id in listOf(R.id.tarik_emas, R.id.pembelian_langsung, R.id.panduan)) {
            click(dashboard.findViewById(id))
            assertEquals("Mohon Maaf, Fitur Ini Akan Tersedia Pada Update Selanjutnya", dialogText())
            // Each dialog is dismissed before the next click, leaving only the next feature's
            // dialog showing.
            dialog()!!.dismiss()
        }
        click(dashboard.findViewById(R.id.harga_emas))
        val price = next(dashboard)
        assertEquals("https://app.example/api/HargaEmas", shadowOf(price.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        click(dashboard.findViewById(R.id.logout))
        assertEquals(HomeActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
        assertTrue(dashboard.isFinishing)
    }

    @Test
    fun installmentHistoryListsTheCreditedTopUps() {
        val c = signIn()
        topUp(c.nik, 2, 150000)
        val dashboard = dashboard()
        click(dashboard.findViewById(R.id.riwayat_cicilan))
        val history = next(dashboard)
        val list = history.findViewById<RecyclerView>(R.id.riwayat_cicilan)
        idleUntil { list.childCount == 1 }
        // The number comes from topUp's TU%06d format with the first index 1; the amount is shown
        // without the Rp prefix.
        assertEquals(listOf(listOf("2026-12-01 10:00:00", "NO TU000001", "150.000")), rowTexts(list))
        assertEquals(View.GONE, history.findViewById<View>(R.id.kosong).visibility)
    }

    @Test
    fun withdrawalHistoryListsTheWithdrawals() {
        val c = signIn()
        stub.recordWithdrawal(c.nik, 50000)
        val dashboard = dashboard()
        click(dashboard.findViewById(R.id.riwayat_penarikan))
        val history = next(dashboard)
        val list = history.findViewById<RecyclerView>(R.id.riwayat_penarikan)
        idleUntil { list.childCount == 1 }
        // drop(1) skips the date column, so only the number and amount are compared.
        assertEquals(listOf("NO TE000001", "50.000"), rowTexts(list)[0].drop(1))
    }

    @Test
    fun emptyHistoriesShowTheEmptyViewAndRefusalsTheServerMessage() {
        signIn()
        for ((id, notice) in listOf(R.id.riwayat_cicilan to "Anda Belum Memiliki Riwayat Cicilan",
                R.id.riwayat_penarikan to "Anda Belum Memiliki Riwayat Penarikan")) {
            val dashboard = dashboard()
            click(dashboard.findViewById(id))
            val history = next(dashboard)
            idleUntil { dialogText() == notice }
            assertEquals(View.VISIBLE, history.findViewById<View>(R.id.kosong).visibility)
            assertEquals(View.GONE, history.findViewById<View>(id).visibility)
        }
        // With no customers in the stub, the stored session still sends the same requests, and the
        // stub refuses them with the message below.
        stub.customers.clear()
        for (id in listOf(R.id.riwayat_cicilan, R.id.riwayat_penarikan)) {
            val dashboard = dashboard()
            click(dashboard.findViewById(id))
            next(dashboard)
            idleUntil { dialogText() == "Data nasabah tidak sesuai" }
            // Dismissed so that in the next round idleUntil cannot match the previous dialog,
            // which has the same text.
            dialog()!!.dismiss()
        }
    }
}
