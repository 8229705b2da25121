package com.valvarix.model

// TOP UP
data class TopUpResponse(
    val metadata: MetaData?,
    val idtop_up: Int?,
    val data: TopUpData?
)
