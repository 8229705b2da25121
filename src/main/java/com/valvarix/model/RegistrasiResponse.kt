/*
 * Pairs an optional MetaData status with an optional RegistrasiData payload.
 */
package com.valvarix.model

data class RegistrasiResponse(
    val metadata: MetaData?,
    val data: RegistrasiData?
)
