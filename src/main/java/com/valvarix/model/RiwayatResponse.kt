/*
 * Models a response holding optional metadata, a list of Data entries and a text total.
 */
package com.valvarix.model

data class RiwayatResponse(
    val metadata: MetaData?,
    val data: List<Data>,
    val total: String?
) {
    /**
     * Each entry keeps jumlah both as an optional integer and as text.
     */
    data class Data(
        val tanggal: String?,
        val nomor_transaksi: String?,
        val jumlah: Int?,
        val jumlah_rp: String?,
        val status: Int?,
        val id: Int?
    )
}
