/*
 * Shows top-up history rows. onBindViewHolder writes the date, the "NO "-prefixed transaction
 * number, the amount, and a status label with its background, and a row click hands that row's
 * data to the listener. addList swaps the backing list's content in place and redraws all rows.
 */
package com.valvarix.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valvarix.R
import com.valvarix.databinding.AdapterRiwayatTopupBinding
import com.valvarix.model.RiwayatResponse

class RiwayatTopUpAdapter(
  var riwayats: ArrayList<RiwayatResponse.Data>,
  var listener: AdapterListener
) : RecyclerView.Adapter<RiwayatTopUpAdapter.ViewHolder>() {

  class ViewHolder(val binding: AdapterRiwayatTopupBinding) : RecyclerView.ViewHolder(binding.root)

  interface AdapterListener {
    fun onClick(data: RiwayatResponse.Data?)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding = AdapterRiwayatTopupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding)
  }

  override fun getItemCount(): Int {
    return  riwayats.size
  }

  @SuppressLint("SetTextI18n")
  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val riwayat = riwayats[position]
    holder.binding.tanggal.text = riwayat.tanggal
    // For example, nomor_transaksi TU000001 is shown as "NO TU000001".
    holder.binding.nomorTransaksi.text = "NO " + riwayat.nomor_transaksi
    holder.binding.nilai.text = riwayat.jumlah_rp
    // The same statuses as DetailTopUpActivity: 0 waits for the receipt, 1 pending, 2 success,
    // 3 invalid, anything else cancelled.
    val (text, background) = when (riwayat.status) {
      0 -> "Belum Upload" to R.drawable.bg_status_belum_upload
      1 -> "Pending" to R.drawable.bg_status_pending
      2 -> "Sukses" to R.drawable.bg_status_success
      // Status 3 reuses the cancelled background, so only its label tells it apart from a
      // cancelled row.
      3 -> "Gagal" to R.drawable.bg_status_dibatalkan
      else -> "Dibatalkan" to R.drawable.bg_status_dibatalkan
    }
    holder.binding.status.text = text
    holder.binding.status.setBackgroundResource(background)

    // Set on every bind, so a recycled row's listener is replaced and reports the data now shown.
    holder.binding.root.setOnClickListener {
      listener.onClick(riwayat)
    }
  }

  /**
   * Replaces the whole content and redraws every row.
   */
  fun addList(list: List<RiwayatResponse.Data>) {
    riwayats.clear()
    this.riwayats.addAll(list)
    notifyDataSetChanged()
  }
}
