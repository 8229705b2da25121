/*
 * Wraps optional MetaData together with an optional SaldoData payload; either may be null.
 */
package com.valvarix.model

data class SaldoResponse(
    val metadata: MetaData?,
    val data: SaldoData?
)
