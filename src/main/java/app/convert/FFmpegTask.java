/*
 * Runs one FFmpeg command on whatever thread executes it, then reports the outcome to the
 * converter that owns the callback. The run result picks one of three paths. On success the output
 * goes to a wave loader. On cancel or failure the converter's latch is released so a waiting
 * thread is not left blocked. Every path that reaches the converter ends with converter.finish(),
 * so the converter's cleanup runs once per run. When no callback was given, the command still runs
 * but nothing is reported.
 */
package app.convert;

import com.huawei.hms.audioeditor.sdk.ffmepg.FFmpegCmd;

import app.effect.AudioPlayer;

import audio.AudioConverter;
import audio.AudioConverter$WaveCallback;
import audio.CacheFileManager;

import callback.ConvertCallback;

import logging.AppLogger;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

public final class FFmpegTask implements Runnable {
    public final String[] command;
    public final ConvertCallback callback;

    public FFmpegTask(String[] command, AudioConverter$WaveCallback callback) {
        this.command = command;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // FFmpegCmd.run takes the argument count followed by the argument array, so command must
        // hold the whole argument list.
        int rc = FFmpegCmd.run(command.length, command);
        if (callback != null) {
            // 0: success, 3: cancelled, anything else: failure
            if (rc == 0) {
                // The output path is the last argument of the command. For example, with arguments
                // ending in "-y", "out.wav", outputFile is "out.wav".
                String outputFile = command[command.length - 1];
                // The callback reaches the converter that started the conversion through its
                // enclosing-instance reference. The converter supplies filePath, latch and
                // startTime.
                AudioConverter converter = ((AudioConverter$WaveCallback) callback).this$0;

                String cacheFile;
                try {
                    // If the cache path cannot be obtained, the loader is never started. The latch
                    // is counted down here instead, so waiters still wake up.
                    cacheFile = CacheFileManager.Holder.INSTANCE.getCacheFile(converter.filePath);
                } catch (IOException e) {
                    AppLogger.error("get the file cache file failed");
                    CountDownLatch latch = converter.latch;
                    if (latch != null) {
                        latch.countDown();
                    }
                    converter.finish();
                    return;
                }
                // the timing message is built but not logged
                new StringBuilder("convertToWave time cost ").append(System.currentTimeMillis() - converter.startTime)
                        .append(" ms");
                // The latch is handed to the loader thread rather than counted down here. On this
                // path, releasing the waiters is left to the loader.
                new AudioPlayer.WaveLoader(outputFile, cacheFile, converter.latch).start();
                converter.finish();
            } else if (rc == 3) {
                AudioConverter converter = ((AudioConverter$WaveCallback) callback).this$0;
                AppLogger.info("convert cancelled " + converter.filePath);
                // Cancel and failure share the same cleanup and differ only in the log level and
                // message.
                CountDownLatch latch = converter.latch;
                if (latch != null) {
                    latch.countDown();
                }
                converter.finish();
            } else {
                AudioConverter converter = ((AudioConverter$WaveCallback) callback).this$0;
                AppLogger.error("convert failed " + converter.filePath);
                CountDownLatch latch = converter.latch;
                if (latch != null) {
                    latch.countDown();
                }
                converter.finish();
            }
        }
    }
}
