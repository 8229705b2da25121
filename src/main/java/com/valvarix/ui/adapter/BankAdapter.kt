/*
 * Shows bank accounts in a RecyclerView, with each row holding the number, bank name, holder and a
 * logo loaded by Glide. A tap on a row passes that row's item to the listener. The adapter keeps
 * the list it was given and changes it in place, so the caller's reference sees every change.
 */
package com.valvarix.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valvarix.databinding.AdapterBankBinding
import com.valvarix.model.BankResponse
import com.valvarix.preferences.PrefManager
import com.bumptech.glide.Glide

class BankAdapter(
  var banks: ArrayList<BankResponse.Data>,
  var listener: AdapterListener
) : RecyclerView.Adapter<BankAdapter.ViewHolder>() {

  /**
   * Set when the first holder is created. Glide in onBindViewHolder depends on it, which works
   * because RecyclerView creates a holder before binding one.
   */
  private lateinit var context: Context
  private lateinit var pref: PrefManager
  /**
   * Holds ids from addListSelected in call order, keeps duplicates and is never cleared here.
   */
  val list = mutableListOf<String>()


  class ViewHolder(val binding: AdapterBankBinding) : RecyclerView.ViewHolder(binding.root)

  interface AdapterListener {
    fun onClick(data: BankResponse.Data?)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    context = parent.context
    pref = PrefManager(context)
    val binding = AdapterBankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding)
  }

  override fun getItemCount(): Int {
    return  banks.size
  }

  @SuppressLint("SetTextI18n")
  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val bank = banks[position]
    holder.binding.nomorRekening.text = bank.nomor_rekening
    holder.binding.namaBank.text = bank.nama_bank
    holder.binding.atasNama.text = "a.n " + bank.atas_nama
    Glide.with(context).load(bank.logo_url).into(holder.binding.logo)

    holder.binding.root.setOnClickListener {
      listener.onClick(bank)
    }
  }

  /**
   * Clears before copying, so passing the adapter's own banks list leaves it empty.
   */
  fun addList(list: List<BankResponse.Data>) {
    banks.clear()
    this.banks.addAll(list)
    notifyDataSetChanged()
  }

  /**
   * The position must lie in 0 until the item count or removeAt throws, and the whole list is
   * redrawn rather than one row.
   */
  fun removeList(position: Int) {
    banks.removeAt(position)
    notifyDataSetChanged()
  }

  fun addListSelected(idbank: String) {
    list.add(idbank)
  }

}
