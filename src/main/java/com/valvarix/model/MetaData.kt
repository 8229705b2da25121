/*
 * Status block with a non-null integer code and message, unlike the nullable payloads.
 */
package com.valvarix.model

data class MetaData(
    val code: Int,
    val msg: String
)
