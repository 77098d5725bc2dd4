package com.qc.support.ext

import java.io.File

/** The part of the file name after its last dot, or null when it has none. */
fun File.getExtension(): String? = name.substringAfterLast('.', "").ifEmpty { null }
