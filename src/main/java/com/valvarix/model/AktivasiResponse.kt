/*
 * Pairs an optional MetaData status with an optional AktivasiData payload.
 */
package com.valvarix.model

data class AktivasiResponse(
    val metadata: MetaData?,
    val data: AktivasiData?
)
