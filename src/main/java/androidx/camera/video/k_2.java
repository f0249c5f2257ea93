package androidx.camera.video;

import android.os.Bundle;

import androidx.camera.video.internal.encoder.Encoder;
import androidx.camera.video.internal.encoder.EncoderConfig;
import androidx.camera.video.internal.encoder.EncoderFactory;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.video.internal.encoder.InvalidConfigException;
import androidx.media3.common.Bundleable;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.VideoSize;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.mediacodec.d;

import common.FileDirs;

import http.HostResolver;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import selection.GroupSelections;

import track.TrackGroupInfo;

/**
 * One class serves several factory roles. Only fromBundle_2 and fromBundle switch on a.
 * createEncoder, getScore and lookup ignore it.
 */
public final class k_2 implements EncoderFactory, Bundleable.Creator, com.google.android.exoplayer2.h_2.a_2,
        MediaCodecUtil.f, HostResolver {
    public final int a;

    public k_2(int i) {
        this.a = i;
    }

    @Override // androidx.camera.video.internal.encoder.EncoderFactory
    public final Encoder createEncoder(Executor executor, EncoderConfig encoderConfig) throws InvalidConfigException {
        return new EncoderImpl(executor, encoderConfig);
    }

    @Override // androidx.media3.common.Bundleable.Creator
    public final Bundleable fromBundle_2(Bundle bundle) {
        // Index 1 builds PlaybackParameters. Every other index builds VideoSize.
        switch (this.a) {
            case 1:
                return PlaybackParameters.a(bundle);
            default:
                return VideoSize.a(bundle);
        }
    }

    @Override // com.google.android.exoplayer2.h_2.a_2
    public final com.google.android.exoplayer2.h_2 fromBundle(Bundle bundle) {
        int i = this.a;
        int i2 = 0;
        switch (i) {
            case 5:
                oa.a_2.a_3[] adGroupArr;
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(oa.a_2.b(1));
                // A missing ad group list becomes an empty array, never null.
                if (parcelableArrayList == null) {
                    adGroupArr = new oa.a_2.a_3[0];
                } else {
                    oa.a_2.a_3[] adGroupArr2 = new oa.a_2.a_3[parcelableArrayList.size()];
                    while (i2 < parcelableArrayList.size()) {
                        adGroupArr2[i2] = (oa.a_2.a_3) oa.a_2.a_3.h.fromBundle((Bundle) parcelableArrayList.get(i2));
                        i2++;
                    }
                    adGroupArr = adGroupArr2;
                }
                // Missing values fall back to defaults: 0 for the first long, Long.MIN_VALUE + 1
                // for the second, and 0 from getInt for the int.
                long j = bundle.getLong(oa.a_2.b(2), 0L);
                long j2 = bundle.getLong(oa.a_2.b(3), -9223372036854775807L);
                int i3 = bundle.getInt(oa.a_2.b(4));
                return new oa.a_2(adGroupArr, j, j2, i3);
            default:
                // Keys are field indexes written in base 36. Index 0 gives "0" and index 1 gives
                // "1".
                Bundle bundle2 = bundle.getBundle(Integer.toString(0, 36));
                // The group bundle is required. If it is absent, this throws NullPointerException.
                Objects.requireNonNull(bundle2);
                TrackGroupInfo groupInfo = (TrackGroupInfo) TrackGroupInfo.CREATOR.fromBundle(bundle2);
                int[] intArray2 = bundle.getIntArray(Integer.toString(1, 36));
                // With no index array, the one-argument constructor is used.
                return intArray2 == null ? new GroupSelections.Entry(groupInfo)
                        : new GroupSelections.Entry(groupInfo, com.google.common.primitives.b_2.q(intArray2));
        }
    }

    @Override // com.google.android.exoplayer2.mediacodec.MediaCodecUtil.f
    public final int getScore(Object obj) {
        d codecInfo = (d) obj;
        Pattern pattern = MediaCodecUtil.a;
        String str = codecInfo.a;
        // Scores a codec by name. Names starting with "OMX.google" or "c2.android" score 1.
        // "OMX.MTK.AUDIO.DECODER.RAW" scores -1 only when sdkInt is below 26. Everything else
        // scores 0. For example, "c2.android.aac.decoder" scores 1.
        return (str.startsWith("OMX.google") || str.startsWith("c2.android")) ? 1 : (FileDirs.sdkInt < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
    }

    @Override // http.HostResolver
    public final List lookup(String str) {
        try {
            // A null hostname is reported as UnknownHostException instead of being passed to
            // getAllByName.
            if (str == null) {
                throw new UnknownHostException("hostname == null");
            }
            try {
                return Arrays.asList(InetAddress.getAllByName(str));
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(str));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable th) {
            // lookup declares no checked exceptions, so any throwable, including
            // UnknownHostException, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves as is without
        // being wrapped.
        throw (T) thrown;
    }
}
