/*
 * Records stereo audio from the microphone at 44100 Hz on whatever thread runs it, writing the raw
 * bytes to a file stream. The constructor creates the AudioRecord and the cache and output
 * directories. run opens the stream, starts the recorder and reads buffers until stopRecording
 * clears recording or the recorder leaves the recording state. The peak amplitude and an
 * approximate duration of each buffer go to the callback, and one result code with a file path
 * goes to it from finally. The callback is cast to AudioRecorderPanelFragment, so the callback
 * passed in must be that fragment.
 */
package app.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Environment;
import android.text.TextUtils;

import com.huawei.hms.audioeditor.HAEEditorLibraryApplication;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioRecorderPanelFragment;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import logging.AppLogger;

public final class PcmRecorder implements Runnable {

    private static final int SAMPLING_RATE_IN_HZ = 44100;

    private static final int AUDIO_FORMAT = 2;

    private static final int START = 200;

    private static final int FAIL = 100;

    /**
     * The minimum size the platform reports for these settings; it sizes both the AudioRecord and
     * each read.
     */
    public final int bufferSize = AudioRecord.getMinBufferSize(SAMPLING_RATE_IN_HZ, AudioFormat.CHANNEL_IN_STEREO, AUDIO_FORMAT);

    public AudioRecord recorder;

    /**
     * Loop condition in run; stopRecording clears it, and it may be called from another thread.
     */
    public boolean recording = false;

    /**
     * Makes sure the fragment's A field is set to true only on the first read of a run; finally
     * resets it.
     */
    public boolean flag = false;

    public final RecordCallback callback;

    public DataOutputStream outputStream;

    public File pcmFile;

    public String fileName;

    public Thread recordThread;

    public final String pcmDir = HAEEditorLibraryApplication.getContext().getCacheDir().getPath() + "/AudioEdit/recorder/pcmFile/";

    public String wavDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getPath() + "/AudioEdit/recorder/wavFile/";

    public PcmRecorder(RecordCallback callback, String path) {
        // A null or empty path keeps the public Music directory default; otherwise wav files go
        // under path + "/wavFile/".
        if (!TextUtils.isEmpty(path)) {
            wavDir = path + "/wavFile/";
        }
        this.callback = callback;
        // Created once here and used by run; stopRecording releases it.
        recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLING_RATE_IN_HZ, AudioFormat.CHANNEL_IN_STEREO, AUDIO_FORMAT,
            bufferSize);
        pcmFile = new File(pcmDir);
        if (!pcmFile.exists()) {
            pcmFile.mkdirs();
        }
        File wavFile = new File(wavDir);
        if (!wavFile.exists()) {
            wavFile.mkdirs();
        }
    }

    public void stopRecording() {
        if (recorder != null) {
            // Stop and release each check the recorder state first, and recording is cleared in
            // every case, which ends run's loop.
            if (recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                recorder.stop();
            }
            if (recorder.getState() == AudioRecord.STATE_INITIALIZED) {
                recorder.release();
            }
        }
        recording = false;
    }

    @Override
    public void run() {
        // savePath is kept so that finally can build the path it reports.
        int bufferSize = this.bufferSize;
        String savePath = pcmDir;
        RecordCallback recordCallback = this.callback;
        recording = true;

        if ((pcmFile != null) && (pcmFile.exists())) {
            pcmFile.delete();
        }

        try {
            if (pcmFile != null) {
                pcmFile.createNewFile();
            }
        } catch (IOException e) {
            AppLogger.error("create file err : " + e.toString());
        }
        // START is reported unless a failure changes it to FAIL.
        int resultCode = START;
        try {
            outputStream = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(pcmFile)));
            byte[] audioData = new byte[bufferSize];
            recorder.startRecording();
            // Recording did not start
            if (recorder.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED && recordCallback != null) {
                // The return still passes through finally, so FAIL is reported to the callback
                // there.
                resultCode = FAIL;
                stopRecording();
                return;
            }
            while (recording && recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                // 从录音接口中获取一段裸PCM流数据，并把字节流读到我们定义好的字节数组buffer中
                int bufferReadResult = recorder.read(audioData, 0, bufferSize);
                if (!flag && recordCallback != null) {
                    ((AudioRecorderPanelFragment) recordCallback).A = true;
                    flag = true;
                }
                // 时长获取: 44100Hz * 2 channels * 2 bytes = 176.4 bytes per millisecond
                int recordTime = 0;
                if (bufferSize > 0) {
                    // E.g. a 3528-byte buffer gives 3528 / 176.4 = 20 ms.
                    recordTime = (int) (bufferSize / 176.4F);
                }
                // Only the bytes actually read are written; a negative error code from read writes
                // nothing.
                for (int i = 0; i < bufferReadResult; i++) {
                    // 将数据写到文件
                    outputStream.write(audioData[i]);

                }
                int bigmin = 0;
                if (bufferReadResult > 0) {
                    // 两个byte代表一个short
                    short[] abc = new short[bufferReadResult / 2];
                    for (int j = 0; j < abc.length; j++) {
                        // Little-endian: low byte first, high byte shifted by 8, e.g. bytes 0x34,
                        // 0x12 give 0x1234 = 4660. The cast keeps the sign, so 0x00, 0x80 gives
                        // -32768, and Math.abs on the promoted int gives 32768.
                        abc[j] = (short) (((audioData[j * 2] & 0xff) | ((audioData[j * 2 + 1] & 0xff) << 8)));

                        int data = Math.abs(abc[j]);
                        // bigmin ends as the largest absolute sample in the buffer, or 0 for
                        // silence or an empty read.
                        if (abc[j] != 0 && data > bigmin) {
                            bigmin = data;
                        }
                    }
                }
                // Report the peak amplitude and the buffer duration
                if (recordCallback != null) {
                    ((AudioRecorderPanelFragment) recordCallback).K(bigmin, recordTime);
                }
            }
            outputStream.close();
        } catch (FileNotFoundException e) {
            AppLogger.error(e.getMessage());
            resultCode = FAIL;
            stopRecording();
        } catch (IOException e) {
            AppLogger.error(e.getMessage());
            resultCode = FAIL;
            stopRecording();
        } finally {
            // The stream is closed here on every path, and a close failure turns the result into
            // FAIL.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    AppLogger.error(e.getMessage());
                    resultCode = FAIL;
                }
            }
            if (recordCallback != null) {
                // The path sent with the result joins pcmDir and the fileName field.
                String pcmFilePath = savePath + fileName;
                ((AudioRecorderPanelFragment) recordCallback).L(resultCode, pcmFilePath);
            }
            // Reset so that the next run sets the fragment's A field again on its first read.
            flag = false;
        }
    }
}
