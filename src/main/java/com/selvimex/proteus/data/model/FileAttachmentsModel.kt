/*
 * Holds an attachment Id and Filename, both defaulting to empty strings.
 */
package com.selvimex.proteus.data.model

data class FileAttachmentsModel(
    val Id: String? = "",
    val Filename: String? = ""
)
