/*
 * Account fields carried in AktivasiResponse's data; every property is nullable.
 */
package com.valvarix.model

data class AktivasiData(
    val nomor_rekening: String?,
    val nik: String?,
    val nama: String?,
    val telepon: String?,
    val kode_akses: String?
)
