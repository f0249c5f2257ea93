/*
 * Exports a video's first audio track: extract opens the video with MediaExtractor, picks the
 * first track whose MIME type starts with "audio/", and streams its samples into a MediaMuxer
 * writing MPEG-4, returning SUCCESS or one of the error codes. The finally block releases both
 * objects on every return path.
 */
package com.ralveza.ast.utils

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import java.io.File
import java.nio.ByteBuffer

/**
 * Copies the audio track of a video into an .m4a file, sample by sample (no re-encoding), with
 * MediaExtractor and MediaMuxer.
 */
object AudioTrackExtractor {

    const val SUCCESS = 0

    /** The output file is already there. */
    const val ERROR_FILE_EXISTS = 1006

    /** The video has no audio track. */
    const val ERROR_NO_AUDIO = 1001

    /** The video could not be read or the audio could not be written. */
    const val ERROR_IO = 1002

    fun extract(inVideoPath: String, outFile: File): Int {
        // Refuses to overwrite: an existing file returns ERROR_FILE_EXISTS before anything is
        // opened.
        if (outFile.exists()) return ERROR_FILE_EXISTS
        outFile.parentFile?.mkdirs()
        val extractor = MediaExtractor()
        var muxer: MediaMuxer? = null
        try {
            extractor.setDataSource(inVideoPath)
            val track = (0 until extractor.trackCount).firstOrNull {
                extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
            } ?: return ERROR_NO_AUDIO
            val format = extractor.getTrackFormat(track)
            extractor.selectTrack(track)
            muxer = MediaMuxer(outFile.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            val outTrack = muxer.addTrack(format)
            muxer.start()
            // The track's declared maximum sample size, else 1 shl 20 = 1,048,576 bytes.
            val size = if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) else 1 shl 20
            val buffer = ByteBuffer.allocate(size)
            val info = MediaCodec.BufferInfo()
            while (true) {
                info.size = extractor.readSampleData(buffer, 0)
                // readSampleData gives -1 once the track is exhausted, which ends the copy.
                if (info.size < 0) break
                info.offset = 0
                info.presentationTimeUs = extractor.sampleTime
                info.flags = if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
                muxer.writeSampleData(outTrack, buffer, info)
                extractor.advance()
            }
            muxer.stop()
            return SUCCESS
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure removes the partly written file, so a later call is not refused with
            // ERROR_FILE_EXISTS.
            outFile.delete()
            return ERROR_IO
        } finally {
            try {
                muxer?.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            extractor.release()
        }
    }
}
