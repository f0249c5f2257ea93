/*
 * Cleans up after a failed download by deleting the partly written file, then passes the cause on
 * as an Error state.
 */
package com.ralveza.ast.utils.download

import java.io.File

import kotlinx.coroutines.flow.FlowCollector

class DownloadErrorHandler(private val file: File) {

    suspend operator fun invoke(
        flowCollector: FlowCollector<DownloadState>,
        e: Throwable
    ) {
        file.delete()
        flowCollector.emit(DownloadState.Error(e))
    }
}
