/*
 * Holds saldo both as an optional integer and as optional text.
 */
package com.valvarix.model

data class SaldoData(
    val saldo: Int?,
    val saldo_rp: String?
)
