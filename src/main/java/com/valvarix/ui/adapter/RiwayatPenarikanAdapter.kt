/*
 * Lists withdrawal history rows with a date, a transaction number prefixed "NO " and the server's
 * ready-formatted amount. It stores and mutates the caller's list in place, and sets up the
 * context and preferences when the first view holder is created.
 */
package com.valvarix.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valvarix.databinding.AdapterRiwayatPenarikanBinding
import com.valvarix.model.RiwayatResponse
import com.valvarix.preferences.PrefManager

class RiwayatPenarikanAdapter(
  var riwayats: ArrayList<RiwayatResponse.Data>,
  var listener: AdapterListener
) : RecyclerView.Adapter<RiwayatPenarikanAdapter.ViewHolder>() {

  private lateinit var context: Context
  private lateinit var pref: PrefManager
  /**
   * Ids from addListSelected are appended in call order, duplicates included, and nothing in this
   * class removes them.
   */
  val list = mutableListOf<String>()


  class ViewHolder(val binding: AdapterRiwayatPenarikanBinding) : RecyclerView.ViewHolder(binding.root)

  interface AdapterListener {
    fun onClick(riwayat: RiwayatResponse.Data)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    context = parent.context
    pref = PrefManager(context)
    val binding = AdapterRiwayatPenarikanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding)
  }

  override fun getItemCount(): Int {
    return  riwayats.size
  }

  @SuppressLint("SetTextI18n")
  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val riwayat = riwayats[position]
    holder.binding.tanggal.text = riwayat.tanggal
    holder.binding.nomorTransaksi.text = "NO " + riwayat.nomor_transaksi
    holder.binding.nilai.text = riwayat.jumlah_rp
  }

  /**
   * Clearing first means that passing riwayats itself empties the list, because nothing remains to
   * add back.
   */
  fun addList(list: List<RiwayatResponse.Data>) {
    riwayats.clear()
    this.riwayats.addAll(list)
    notifyDataSetChanged()
  }

  /**
   * Valid positions are 0 until the item count, and any other value throws. Every visible row is
   * then rebound, not just the removed one.
   */
  fun removeList(position: Int) {
    riwayats.removeAt(position)
    notifyDataSetChanged()
  }

  fun addListSelected(idriwayat: String) {
    list.add(idriwayat)
  }

}
