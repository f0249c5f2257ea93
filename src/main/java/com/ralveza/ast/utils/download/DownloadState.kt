/*
 * The states a download flow emits: percentage progress, a failure with its cause, or the finished
 * file.
 */
package com.ralveza.ast.utils.download

import java.io.File

sealed class DownloadState {

    data class Progress(val value: Int) : DownloadState()

    data class Error(val throwable: Throwable) : DownloadState()

    data class Done(val file: File) : DownloadState()
}
