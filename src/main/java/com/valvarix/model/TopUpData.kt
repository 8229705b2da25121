/*
 * Describes one record: a numeric nominal with its text form, an integer status and nested
 * BankData.
 */
package com.valvarix.model

data class TopUpData(
    val id: Int?,
    val nominal: Int?,
    val nominal_rp: String?,
    val tanggal_input: String?,
    val asal_bank: String?,
    val status: Int?,
    val nomor_transaksi: String?,
    val nama_pengirim: String?,
    val data_bank: BankData?
)
