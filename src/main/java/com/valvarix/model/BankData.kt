/*
 * One bank account record with logo URL; all five properties nullable.
 */
package com.valvarix.model

data class BankData(
    val idbank: Int?,
    val nama_bank: String?,
    val nomor_rekening: String?,
    val atas_nama: String?,
    val logo_url: String?
)
