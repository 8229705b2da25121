/*
 * Carries only optional MetaData, with no payload field declared.
 */
package com.valvarix.model

data class UploadResponse(
    val metadata: MetaData?
)
