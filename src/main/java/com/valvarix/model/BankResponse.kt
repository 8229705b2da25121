/*
 * Optional MetaData plus a non-null list of nested Data entries.
 */
package com.valvarix.model

data class BankResponse(
    val metadata: MetaData?,
    val data: List<Data>
) {
    /**
     * Same fields as BankData, yet a distinct, unrelated type.
     */
    data class Data(
        val idbank: Int?,
        val nama_bank: String?,
        val nomor_rekening: String?,
        val atas_nama: String?,
        val logo_url: String?
    )
}
