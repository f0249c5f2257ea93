package app.audio;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.ConditionVariable;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.sdk.util.m_2;

import app.util4.MediaUtils;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 基于 MediaCodec 的音频解码线程
 *
 * <ul>
 *   <li>{@link #pollFrame()}：从解码输出队列取一帧 PCM</li>
 *   <li>{@link #seekTo(long)}：请求寻址（实际 flush/seek 在解码线程执行）</li>
 *   <li>{@link #release()}：停止解码</li>
 * </ul>
 *
 * <h3>线程模型</h3>
 * <ul>
 *   <li>后台解码线程负责：
 *       <ol>
 *         <li>从 {@link AudioExtractor} 读取码流送入 MediaCodec 输入端；</li>
 *         <li>从 MediaCodec 输出端取出 PCM，缓存到 {@link #outputQueue}（达到 10 帧时暂停取输出）；</li>
 *         <li>处理 seek 请求（{@link #seekPending}/{@link #seekTimeUs}）；</li>
 *         <li>异常时累加错误计数，超过 10 次后放弃解码。</li>
 *       </ol>
 *   </li>
 *   <li>外部调用线程仅通过 {@link #pollFrame()}/{@link #seekTo(long)}/{@link #release()} 交互。</li>
 * </ul>
 *
 * <h3>同步</h3>
 * <ul>
 *   <li>{@link #bufferReady}：外部 seekTo 时 {@link ConditionVariable#close()}，
 *       并 {@link ConditionVariable#block(long)} 等待解码线程完成 seek 后 {@link ConditionVariable#open()}。</li>
 *   <li>{@link #lock} + {@link #dataReady}：输出队列已满或已到 EOS 时，解码线程在此等待唤醒。</li>
 * </ul>
 */
public final class AudioDecoder extends Thread {
    /**
     * Consumed by pollFrame. The queue is unbounded, but the decode thread stops draining once it
     * holds 10 chunks. It is cleared on seek and when the thread exits.
     */
    public final LinkedBlockingQueue<PcmChunk> outputQueue = new LinkedBlockingQueue<>();
    /**
     * Created open, so a block() with no seek pending returns at once. seekTo closes it and the
     * decode thread reopens it.
     */
    public final ConditionVariable bufferReady;
    /**
     * Guards dataReady. The decode thread waits here while the queue is full or output has ended.
     */
    public final Object lock;
    public MediaCodec codec;
    public Runnable formatChangedListener;

    public final AudioExtractor extractor;

    // 解码使用的格式，输出格式变化或解码器恢复时会更新
    public volatile MediaFormat format;

    public final String tag;
    // 输入端是否已送入 EOS
    public boolean inputEnded;
    public volatile boolean outputEnded;
    public Long packetDurationUs = null;

    // 这个只由填充线程设置 表示异步seek已完成
    public volatile boolean seekCompleted;
    // 由调用线程置位，解码线程处理后清除
    public volatile boolean seekPending = false;
    // seek 目标位置（微秒）
    public volatile long seekTimeUs = 0;
    public int errorCount = 0;

    // 已释放，解码线程会退出循环
    public volatile boolean released = false;
    // 解码线程是否已启动
    public boolean started = false;
    // 唤醒解码线程的信号
    public boolean dataReady = false;

    /**
     * The thread is not started here; the first pollFrame or seekTo starts it. The tag adds the
     * hash code, so two decoders of the same file register separately with MediaUtils.
     */
    public AudioDecoder(String mp3File) {
        super("AudioDecode_" + m_2.v(mp3File));
        bufferReady = new ConditionVariable(true);
        lock = new Object();
        tag = "AudioDecode@" + Integer.toHexString(hashCode()) + "_" + m_2.v(mp3File);
        extractor = new AudioExtractor(mp3File);
        format = extractor.mediaFormat;
    }

    /**
     * 从输出队列取一帧 PCM
     *
     * <p>行为说明：
     * <ul>
     *   <li>此方法在调用线程执行，内部会阻塞等待输出队列出数据（最长 1000ms）。</li>
     *   <li>首次调用会启动解码线程（若尚未 start）。</li>
     *   <li>当 released=true 时直接返回 null。</li>
     * </ul>
     *
     * @return 可用的 PCM 分片；若无数据/已释放/被中断则返回 null
     */
    public final PcmChunk pollFrame() {
        if (released) {
            EditorLog.warn("pollAvailableFrame ignored, already released");
            return null;
        }
        // Thread.start may run only once, so started guards against a second start, which would
        // throw IllegalThreadStateException.
        if (!started && !released) {
            started = true;
            EditorLog.info("starting thread");
            start();
        }
        // Once EOS is reached and everything is consumed, return null at once instead of waiting
        // the full second.
        if (outputEnded && outputQueue.size() == 0) {
            return null;
        }
        PcmChunk item = null;
        try {
            // Waits up to 1000 ms; a timeout or interrupt yields null.
            item = outputQueue.poll(1000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ignore) {
            EditorLog.warn("availablePcmFrames.poll interrupted");
        }
        // Taking a chunk frees a slot, so wake the decode thread if it paused on a full queue.
        if (item != null) {
            synchronized (lock) {
                dataReady = true;
                lock.notifyAll();
            }
        }
        return item;
    }

    /**
     * 线程安全地请求 seek。
     *
     * <p>执行流程：
     * <ol>
     *   <li>第一次调用会启动解码线程（若尚未 start）。</li>
     *   <li>close bufferReady 作为“等待解码线程应答”的条件标记。</li>
     *   <li>写入 seekTimeUs 并将 seekPending 置为 true，唤醒解码线程（synchronized(lock) + notifyAll）。</li>
     *   <li>若未释放，则调用 bufferReady.block(1000) 等待解码线程执行完 flushAndSeek 后 open。</li>
     * </ol>
     *
     * @param pos seek 目标位置（微秒）
     */
    public final void seekTo(long pos) {
        if (released) {
            EditorLog.warn("seekTo ignored, already released");
            return;
        }
        if (!started && !released) {
            started = true;
            EditorLog.info("starting thread");
            start();
        }
        // Close before raising seekPending. If the decode thread finished the seek and opened
        // first, this close would undo that open, and block would then wait the whole second.
        bufferReady.close(); // request seek completed event
        seekTimeUs = pos;
        seekPending = true;
        // The decode thread may be waiting on lock; dataReady must be true or its wait loop keeps
        // waiting.
        synchronized (lock) {
            dataReady = true;
            lock.notifyAll();
        }
        // Returns after 1 s even if the seek has not run yet.
        if (!released) {
            // wait asynchronous seekTo
            bufferReady.block(1000);
        }
    }

    /**
     * 在解码线程内执行：flush decoder + extractor seek + 尝试推算 packetDurationUs + 清空缓存。
     *
     * <p>核心目的：
     * <ul>
     *   <li>让 seek 到 targetPosition 附近（非精准）。</li>
     *   <li>清空输出队列，确保后续 poll 到 seek 后的数据。</li>
     *   <li>重置 EOS 标记。</li>
     * </ul>
     *
     * @param targetPosition seek 目标位置（微秒）
     */
    // internal, decode thread only
    @SuppressWarnings("UnaryPlus")
    public final void flushAndSeek(long targetPosition) {
        // Runs on the decode thread only, between feedInput/drainOutput passes, so the codec is
        // never used concurrently.
        try {
            codec.flush();
        } catch (IllegalStateException te) {
            EditorLog.error("flush failed, IllegalStateException: " + te.getMessage());
            ++errorCount;
            // try to recover media decoder from illegal state
            if (codec != null && extractor != null) {
                EditorLog.info("try to recover media codec from illegal state");
                try {
                    codec.stop();
                } catch (IllegalStateException ise) {
                    EditorLog.warn("try to recover, stop failed");
                }
                try {
                    codec.release();
                } catch (IllegalStateException ise) {
                    EditorLog.warn("try to recover, release failed");
                }
                MediaUtils.onDecoderReleased(tag);
                // format may hold the PCM output format from INFO_OUTPUT_FORMAT_CHANGED. init()
                // configures from format, so it is reset to the extractor's compressed format
                // first.
                format = extractor.mediaFormat;
                init();
            }
        }
        // Estimated once from the first two packet timestamps; e.g. packets at 0 and 24000 us give
        // 24000 us.
        if (packetDurationUs == null) {
            extractor.reader.seekTo(0, 0L);
            long pre = extractor.reader.getSampleTime();
            extractor.reader.hasSamples();
            long cur = extractor.reader.getSampleTime();
            packetDurationUs = cur - pre;
            EditorLog.info("flushAndSeek, predict one packet duration=" + packetDurationUs + "us");
        }

        // The reader may land before the target; the loop below walks forward packet by packet.
        extractor.reader.seekTo(0, targetPosition);

        int skipPackets = 0;
        long startWhen = System.currentTimeMillis();
        // Stops within one packet of the target; e.g. target 1000000 us with 24000 us packets
        // stops at the first packet at or after 976000 us. Skipping is capped at 50 ms of wall
        // time, so long gaps can leave the position short of the target. A zero or negative
        // duration disables skipping.
        while (packetDurationUs > 0 && extractor.reader.getSampleTime() < (targetPosition - packetDurationUs)) {
            extractor.reader.hasSamples();
            skipPackets++;
            long endWhen = System.currentTimeMillis();
            if (endWhen - startWhen > 50) {
                break;
            }
        }
        if (skipPackets > 0) {
            extractor.reader.getSampleTime();
        }

        // Drop PCM decoded before the seek. Reset both EOS flags so feedInput and drainOutput
        // resume after a stream that had already ended.
        outputQueue.clear();
        outputEnded = false;
        // flush eos
        inputEnded = false;
    }

    /**
     * 停止解码
     *
     * <p>语义：
     * <ul>
     *   <li>置 released=true 表示永久放弃解码。</li>
     *   <li>标记 outputEnded=true，使 pollFrame 不再等待新数据。</li>
     *   <li>唤醒 lock 等待，防止线程卡在 wait 中。</li>
     *   <li>若线程尚未 start，直接释放 extractor。</li>
     * </ul>
     *
     * <p>注意：codec.release() 在 run() 退出循环后执行。
     */
    public final void release() {
        // The decode thread leaves its loop at the next check and releases the codec itself. The
        // notify frees it if it is waiting on lock.
        released = true;
        outputEnded = true;
        synchronized (lock) {
            dataReady = true;
            lock.notifyAll();
        }
        // Without a started thread run() never executes, so the extractor must be released here.
        if (!started) {
            extractor.reader.release();
        }
    }

    /**
     * 从 MediaCodec 输出端取 PCM：
     * <ol>
     *   <li>取一个 outputBuffer index（3ms 内拿不到则返回负值）。</li>
     *   <li>处理输出格式变化（INFO_OUTPUT_FORMAT_CHANGED）。</li>
     *   <li>判断 EOS（BUFFER_FLAG_END_OF_STREAM）。</li>
     *   <li>将 ByteBuffer 拷贝成 byte[] 并放入 outputQueue。</li>
     *   <li>释放 output buffer 给 codec 复用。</li>
     *   <li>成功输出一帧时清零 errorCount。</li>
     * </ol>
     *
     * <p>outputQueue 达到 10 帧、已到 EOS 或有 seek 请求时停止取输出。
     */
    @SuppressWarnings("UnaryPlus")
    public final void drainOutput() {
        // Each dequeue waits up to 3000 us (3 ms). A pending seek ends draining so run can flush
        // promptly.
        while (!outputEnded && !seekPending && outputQueue.size() < 10) {
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            int outIndex = codec.dequeueOutputBuffer(bufferInfo, 3000);
            // This index is negative, so the check at the bottom of the loop ends this pass after
            // the listener runs.
            if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // Subsequent data will conform to new format.
                format = codec.getOutputFormat();
                if (formatChangedListener != null) {
                    formatChangedListener.run();
                }
            } else if (outIndex >= 0) {
                // The EOS flag can arrive on a buffer that still carries data, so the flag is
                // recorded before the size check.
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    EditorLog.info("all output buffer drained out");
                    outputEnded = true;
                }
                // The continue re-evaluates the loop condition, so an empty EOS buffer ends
                // draining.
                if (bufferInfo.size == 0) {
                    codec.releaseOutputBuffer(outIndex, false/* render */);
                    continue;
                }
                ByteBuffer outBuffer = codec.getOutputBuffer(outIndex);
                if (outBuffer != null) {
                    // Copied out because the buffer goes back to the codec below and will be
                    // overwritten.
                    byte[] bytes = new byte[outBuffer.remaining()];
                    outBuffer.get(bytes);
                    outputQueue.add(new PcmChunk(bytes, bufferInfo.presentationTimeUs));
                }
                codec.releaseOutputBuffer(outIndex, false/* render */);
                // Only consecutive failures count toward the give-up limit.
                errorCount = 0; // reset error count
            }

            // Any negative index, such as a try-again-later result, returns to run so more input
            // can be fed.
            if (outIndex < 0) {
                break; // no continuous input/output
            }
        }
    }

    /**
     * 将压缩码流从 extractor 读入 MediaCodec 输入端。
     *
     * <p>工作方式：
     * <ul>
     *   <li>通过 dequeueInputBuffer 申请输入 buffer（3ms 等待）。</li>
     *   <li>调用 extractor.readSample(inputBuffer) 写入当前 sample。</li>
     *   <li>readSample 返回值 {@code <0} 表示流结束：queueInputBuffer(BUFFER_FLAG_END_OF_STREAM)。</li>
     *   <li>否则将 sample 提交到 codec 输入端。</li>
     * </ul>
     *
     * <p>有 seek 请求时（seekPending=true）提前返回。
     */
    public final void feedInput() {
        // After EOS is queued, no input is read until flushAndSeek clears inputEnded.
        if (inputEnded) {
            return;
        }

        try {
            // Fills as many free input buffers as the codec hands out, waiting up to 3 ms for
            // each.
            int inIndex = codec.dequeueInputBuffer(3000);
            while (inIndex >= 0) {
                ByteBuffer inputBuffer = codec.getInputBuffer(inIndex);
                if (inputBuffer != null) {
                    int sampleSize = extractor.readSample(inputBuffer);
                    // The end of the stream is signalled with an empty buffer carrying the EOS
                    // flag.
                    if (sampleSize < 0) {
                        codec.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        EditorLog.info("end of decode stream");
                        inputEnded = true;
                        break;
                    }
                    codec.queueInputBuffer(inIndex, 0, sampleSize, extractor.sampleTimeUs, extractor.sampleFlags);
                    errorCount = 0; // reset error count
                }
                // Leave early so run handles the seek before more pre-seek data is queued.
                if (seekPending) {
                    break; // give chance to seek immediately
                }
                inIndex = codec.dequeueInputBuffer(3000);
            }
        } catch (IllegalStateException e) {
            EditorLog.error("fillInputBuffer failed, IllegalStateException: " + e.getMessage());
            ++errorCount;
        } catch (MediaCodec.CryptoException e) {
            EditorLog.error("fillInputBuffer failed, MediaCodec.CryptoException: " + e.getMessage());
            ++errorCount;
        }
    }

    /**
     * 初始化 MediaCodec 解码器
     *
     * <p>流程：
     * <ol>
     *   <li>校验 released/format 是否可用。</li>
     *   <li>根据 mime 创建解码器并 configure/start。</li>
     *   <li>异常时返回 false。</li>
     * </ol>
     *
     * @return true 表示解码器可用；false 表示初始化失败
     */
    public final synchronized boolean init() {
        // Called from run and from flushAndSeek's recovery. onDecoderCreated is reported only on
        // success, matching the onDecoderReleased calls.
        if (released) {
            EditorLog.error("init failed, already released");
            return false;
        }
        if (format == null) {
            EditorLog.error("init failed, mediaFormat is null");
            return false;
        }
        String mime = format.getString(MediaFormat.KEY_MIME);
        if (mime == null) {
            EditorLog.error("init failed, mime is null");
            return false;
        }
        try {
            codec = MediaCodec.createDecoderByType(mime);
            codec.configure(format, /* surface */null, /* crypto */null, 0);
            codec.start();
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            EditorLog.error("init failed, media codec exception: " + e.getMessage());
            return false;
        }
        MediaUtils.onDecoderCreated(tag);
        return true;
    }

    @Override
    public final void run() {
        // On failure, mark released and open bufferReady so a seekTo caller is not left waiting
        // its full timeout.
        if (!init()) {
            released = true;
            extractor.reader.release();
            // 唤醒在 seekTo() 中等待的调用线程
            bufferReady.open();
            return;
        }
        while (true) {
            if (released) {
                break;
            }
            try {
                // seekPending is cleared before seeking. A seekTo arriving during the flush sets
                // it again and is handled on the next pass with the newer target.
                if (seekPending) {
                    seekPending = false;
                    flushAndSeek(seekTimeUs);
                    seekCompleted = true;
                    // bufferReady 在 flushAndSeek 完成后 open，
                    // 外部 seekTo() 内部的 bufferReady.block(...) 会被唤醒
                    bufferReady.open();
                }

                feedInput();

                // Pauses until pollFrame, seekTo or release signals. dataReady is consumed so the
                // next pause needs a fresh signal; a signal already given skips the wait.
                if (outputQueue.size() >= 10 || outputEnded) {
                    synchronized (lock) {
                        while (!dataReady) {
                            lock.wait();
                        }
                        dataReady = false;
                    }
                }

                drainOutput();
            } catch (Exception | Error e) {
                ++errorCount;
                EditorLog.error("audio decode error: " + e.getMessage());
            } finally {
                // More than 10 consecutive failures trigger release(), and the loop exits at its
                // next check.
                if (errorCount > 10) {
                    EditorLog.error("give up decoding due to multiple fatal");
                    release();
                }
            }
        }
        // Reached only after released is set. Stop may throw, so releasing the codec and extractor
        // sits in finally.
        try {
            if (codec != null) {
                codec.stop();
            }
        } catch (IllegalStateException e) {
            EditorLog.error("audio codec stop error: " + e.getMessage());
        } finally {
            if (codec != null) {
                codec.release();
                MediaUtils.onDecoderReleased(tag);
            }
            extractor.reader.release();
            outputQueue.clear();
        }
    }

    /**
     * 解码输出的 PCM 分片。
     *
     * <p>注意：
     * <ul>
     *   <li>presentationTimeUs 来自 MediaCodec 输出 buffer 的 presentationTimeUs。</li>
     *   <li>data 为从输出 ByteBuffer 拷贝出来的 byte[]。</li>
     * </ul>
     */
    public static final class PcmChunk {
        /**
         * data is a copy owned by the chunk, not the codec's buffer.
         */
        public final long presentationTimeUs;
        public byte[] data;

        public PcmChunk(byte[] data, long presentationTimeUs) {
            this.data = data;
            this.presentationTimeUs = presentationTimeUs;
        }
    }
}
