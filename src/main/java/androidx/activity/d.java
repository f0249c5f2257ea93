/*
 * Wraps a target object and an int kind and, when run, performs the action that kind selects on
 * the target, such as a back press, a surface release, a layout request or a disposal. The largest
 * branch drains an encoder's output into a muxer until end of stream and signals two latches, so
 * other threads can wait for the muxer to start and for the drain to finish. Any kind outside 0 to
 * 10 disposes the target as an RxJava Disposable.
 */
package androidx.activity;

import android.media.MediaCodec;
import android.media.MediaFormat;

import android.widget.Toast;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.apm.common.utility.c;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.VideoClipsPlayFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.VideoClipsPlayViewModel;

public final class d implements java.lang.Runnable {

	public final int a;

	public final Object b;

	public d(Object target, int kind) {
	    this.a = kind;
	    this.b = target;
	}

	@Override
	public final void run() {
	    java.lang.Object target = this.b;
	    switch (this.a) {
	        case 0:
			    ((android.app.Dialog) target).onBackPressed();
			    break;
	        case 1:
	            ((android.view.Surface) target).release();
	            break;
	        case 2:
			    androidx.camera.video.internal.encoder.EncoderImpl.l((androidx.camera.video.internal.encoder.EncoderImpl) target);
	            break;
	        case 3:
			    ((androidx.media3.ui.LegacyPlayerControlView) target).hide();
	            break;
	        case 4:
			    ((android.view.View) target).requestLayout();
	            break;
	        case 5: {
			    ai.task.VideoEncoder timeLapseEncoder = (ai.task.VideoEncoder) target;
			    // With no codec the branch does nothing, and neither latch is counted down.
			    if (timeLapseEncoder.codec != null) {
			        try {
			            while (!timeLapseEncoder.stopped) {
			                android.media.MediaCodec.BufferInfo bufferInfo = new android.media.MediaCodec.BufferInfo();
			                // Waits at most 50 microseconds per poll; a negative result is a
			                // status code, not a buffer index.
			                int dequeueOutputBufferIndex = timeLapseEncoder.codec.dequeueOutputBuffer(bufferInfo, 50L);
			                if (dequeueOutputBufferIndex < 0) {
			                    if (dequeueOutputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
			                        MediaFormat newFormat = timeLapseEncoder.codec.getOutputFormat();
			                        // The muxer can only take samples once its track exists, so
			                        // the track is added from the codec's actual output format and
			                        // the muxer started on the format change; counting down
			                        // startLatch then releases threads waiting for that.
			                        timeLapseEncoder.trackIndex = timeLapseEncoder.muxer.addTrack(newFormat);
			                        timeLapseEncoder.muxer.start();
			                        timeLapseEncoder.startLatch.countDown();
			                    }
			                    // Other negative statuses, such as no buffer ready yet, just poll
			                    // again while stopped is false.
			                    continue;
			                }
			                java.nio.ByteBuffer byteBuffer = timeLapseEncoder.codec.getOutputBuffers()[dequeueOutputBufferIndex];
			                timeLapseEncoder.muxer.writeSampleData(timeLapseEncoder.trackIndex, byteBuffer, bufferInfo);
			                // 4 is BUFFER_FLAG_END_OF_STREAM. The mask check matches whenever
			                // that flag is set, alone or with others.
			                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
			                    // The end-of-stream buffer leaves the loop without being released
			                    // back to the codec.
			                    break;
			                }
			                // Returning the buffer lets the codec reuse it; false means it is not
			                // rendered to a surface.
			                timeLapseEncoder.codec.releaseOutputBuffer(dequeueOutputBufferIndex, false);
			            }
			            // finishLatch is counted down both on normal exit and in the catch below,
			            // so a waiter is released either way.
			            timeLapseEncoder.finishLatch.countDown();
			        } catch (Exception e) {
			            com.huawei.hms.videoeditor.ai.log.aa_2.c(c.S("encoderOutputBuffer error ").append(e.getMessage()).toString());
			            timeLapseEncoder.finishLatch.countDown();
			        }
			    }
			    break;
		    }
	        case 6:
			    analytics.events.AudioImportEvent.getInstance((String) target);
	            break;
	        case 7: {
			    com.huawei.hms.videoeditor.ui.mediaeditor.aihair.fragment.AiHairFragment fragment = (com.huawei.hms.videoeditor.ui.mediaeditor.aihair.fragment.AiHairFragment) target;
			    android.content.Context context = fragment.g;
			    app.media.ToastUtil.makeText(context, context.getString(com.huawei.hms.videoeditorkit.sdkdemo.R.string.ai_hair_fail), Toast.LENGTH_SHORT);
			    app.media.ToastUtil.show();
	            break;
	        }
	        case 8: {
	        	VideoClipsPlayViewModel viewModel =
			                ((VideoClipsPlayFragment) target).t;
	        	Boolean hidden = Boolean.FALSE;
	        	MutableLiveData liveData = viewModel.n;
	        	// Compares by reference; because autoboxed false is Boolean.FALSE, setValue runs
	        	// only when the value is null or true, which avoids a redundant notification to
	        	// observers.
	        	if (liveData.getValue() != hidden) {
	        		liveData.setValue(hidden);
				}
	        	break;
	        }
	        case 9:
	            io.legado.app.ui.widget.image.PhotoView.c((io.legado.app.ui.widget.image.PhotoView) target);
	            break;
	        case 10:
	            io.legado.app.utils.viewbindingdelegate.ViewBindingProperty.b((io.legado.app.utils.viewbindingdelegate.ViewBindingProperty) target);
	            break;
	        // Reached for any kind not 0 to 10.
	        default:
	            ((io.reactivex.rxjava3.disposables.Disposable) target).dispose();
	    }

	}
}
