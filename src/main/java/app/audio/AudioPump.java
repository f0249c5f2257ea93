/*
 * Runs as the feeding loop for an AudioPlayer. It waits on the player's playLock until ready is
 * set, clears ready and then drains frameQueue. Each frame's bytes are split into pieces of at
 * most 7056 bytes, and one PcmWriteTask per piece goes to the player's executor. The loop ends
 * when stopped is set.
 */
package app.audio;

import java.util.ArrayList;
import java.util.List;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import app.task.PcmWriteTask;

public final class AudioPump implements Runnable {
    public final AudioPlayer player;

    public AudioPump(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        while (!this.player.stopped) {
            if (this.player.stopped) {
                break;
            }
            synchronized (this.player.playLock) {//代码块加锁 同一个对象的锁
                // Waiting inside a loop repeats the wait after spurious wakeups; an interrupt is
                // only logged, and the thread keeps waiting until ready is true.
                while (!this.player.ready) {
                    try {
                        this.player.playLock.wait();//等待，放弃锁
                    } catch (InterruptedException e) {
                        EditorLog.error("mPlayLock.wait() Exception: " + e.getMessage());
                    }
                }
            }
            // Clearing ready means that, once the queue has been drained, the next pass blocks
            // again until another signal.
            this.player.ready = false;
            while (this.player.frameQueue.peek() != null) {
                if (this.player.flushPending && this.player.frameQueue.size() < 0) {
                    break;
                } else if (this.player.interrupted && this.player.frameQueue.size() < 0) {
                    break;
                }
                this.player.interrupted = false;
                this.player.flushPending = false;
                if (this.player.stopped) {
                    return;
                } else if (this.player.muted) {
                    continue;
                } else {
                    AudioFrame audioFrameObject = this.player.frameQueue.poll();
                    if (audioFrameObject == null) {
                        EditorLog.info("audioFrameObject is null");
                    } else {
                        byte[] pcmByte = audioFrameObject.getBytes().clone();
                        List<byte[]> pcmList = new ArrayList<>();
                        // 超过 7056 字节时分片提交写入任务
                        if (pcmByte.length > 7056) {
                            // For example, 16000 bytes give two 7056-byte pieces and a 1888-byte
                            // remainder; an exact multiple such as 14112 still adds a final empty
                            // piece.
                            int count = pcmByte.length / 7056;
                            int wt = pcmByte.length;
                            int length = 0;
                            for (; count > 0; --count) {
                                byte[] temp1 = new byte[7056];
                                System.arraycopy(pcmByte, length, temp1, 0, 7056);
                                length += 7056;
                                pcmList.add(temp1.clone());
                            }

                            byte[] temp = new byte[wt - length];
                            System.arraycopy(pcmByte, length, temp, 0, wt - length);
                            pcmList.add(temp.clone());
                            // Pieces are submitted in order, each wrapped in its own PcmWriteTask.
                            for(int i = 0; i < pcmList.size(); ++i) {
                                pcmByte = pcmList.get(i).clone();
                                this.player.executor.execute(new PcmWriteTask(2, this.player, pcmByte));
                            }
                        } else {
                            this.player.executor.execute(new PcmWriteTask(2, this.player, pcmByte));
                        }

                    }
                }
            }
        }

    }
}
