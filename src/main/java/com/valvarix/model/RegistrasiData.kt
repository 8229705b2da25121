/*
 * Payload of account number and nik, both nullable, used by RegistrasiResponse.
 */
package com.valvarix.model

data class RegistrasiData(
    val nomor_rekening: String?,
    val nik: String?
)
