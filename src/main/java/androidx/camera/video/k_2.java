/*
 * Gathers several small library callbacks in one class: an encoder factory, two bundle
 * deserializers, a codec scoring rule and a DNS resolver. Only the two fromBundle methods read the
 * index a, which picks the type rebuilt from the bundle. createEncoder, getScore and lookup behave
 * the same for every index. An instance registered as a bundle creator must therefore carry the
 * index of the type it is to rebuild.
 */
package androidx.camera.video;

import android.os.Bundle;

import androidx.camera.video.internal.encoder.Encoder;
import androidx.camera.video.internal.encoder.EncoderConfig;
import androidx.camera.video.internal.encoder.EncoderFactory;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.video.internal.encoder.InvalidConfigException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.VideoSize;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.ContiguousSet;
import com.google.common.primitives.Ints;

import app.media5.AdPlaybackState;

import okhttp3.Dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class k_2 implements EncoderFactory, androidx.media3.common.Bundleable.Creator, Bundleable.Creator,
        MediaCodecUtil.ScoreProvider, Dns {
    /**
     * Chooses the branch in both fromBundle methods: 1 and 5 select specific types, and any other
     * value selects that method's fallback.
     */
    public final int a;

    public k_2(int i) {
        this.a = i;
    }

    @Override // androidx.camera.video.internal.encoder.EncoderFactory
    public final Encoder createEncoder(Executor executor, EncoderConfig encoderConfig) throws InvalidConfigException {
        return new EncoderImpl(executor, encoderConfig);
    }

    @Override // androidx.media3.common.Bundleable.Creator
    public final Object fromBundle_2(Bundle bundle) {
        // Index 1 rebuilds playback parameters; every other index, including 5, yields a video
        // size.
        switch (this.a) {
            case 1:
                return PlaybackParameters.fromBundle(bundle);
            default:
                return VideoSize.fromBundle(bundle);
        }
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        int i = this.a;
        int i2 = 0;
        switch (i) {
            case 5:
                AdPlaybackState.AdGroup[] adGroupArr;
                // A missing ad-group list yields an empty array rather than null, so the
                // constructor below always receives an array.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdPlaybackState.keyForIndex(1));
                if (parcelableArrayList == null) {
                    adGroupArr = new AdPlaybackState.AdGroup[0];
                } else {
                    AdPlaybackState.AdGroup[] adGroupArr2 = new AdPlaybackState.AdGroup[parcelableArrayList.size()];
                    while (i2 < parcelableArrayList.size()) {
                        adGroupArr2[i2] = AdPlaybackState.AdGroup.CREATOR.fromBundle((Bundle) parcelableArrayList.get(i2));
                        i2++;
                    }
                    adGroupArr = adGroupArr2;
                }
                // Absent entries fall back to 0 for key 2, a large negative constant for key 3
                // and, per Bundle.getInt, 0 for key 4.
                long j = bundle.getLong(AdPlaybackState.keyForIndex(2), 0L);
                long j2 = bundle.getLong(AdPlaybackState.keyForIndex(3), -9223372036854775807L);
                int i3 = bundle.getInt(AdPlaybackState.keyForIndex(4));
                return new AdPlaybackState(adGroupArr, j, j2, i3);
            default:
                // Integer.toString(0, 36) is "0"; if that bundle is missing, requireNonNull throws
                // NullPointerException.
                Bundle bundle2 = bundle.getBundle(Integer.toString(0, 36));
                Objects.requireNonNull(bundle2);
                TrackGroup groupInfo = TrackGroup.CREATOR.fromBundle(bundle2);
                // Key "1" holds the chosen track indices; for example, a group of length 3 with no
                // array gives the list 0, 1, 2.
                int[] intArray2 = bundle.getIntArray(Integer.toString(1, 36));
                // With no index array, every track of the group is selected.
                return intArray2 == null ? new TrackSelectionOverride(groupInfo, ContiguousSet.closedOpen(0, groupInfo.length).asList())
                        : new TrackSelectionOverride(groupInfo, Ints.asList(intArray2));
        }
    }

    @Override // com.google.android.exoplayer2.mediacodec.MediaCodecUtil.ScoreProvider
    public final int getScore(Object obj) {
        MediaCodecInfo codecInfo = (MediaCodecInfo) obj;
        String str = codecInfo.name;
        // Names with either of the first two prefixes score 1, and one exact decoder name scores
        // -1 on SDK levels below 26; every other name scores 0. For example,
        // "c2.android.aac.decoder" gives 1 on any SDK.
        return (str.startsWith("OMX.google") || str.startsWith("c2.android")) ? 1 : (Util.SDK_INT < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
    }

    @Override // okhttp3.Dns
    public final List lookup(String str) {
        try {
            // A null host name is rejected as UnknownHostException before the system resolver is
            // called.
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
            // Every throwable, checked or not, leaves through sneakyThrow; the leading throw ends
            // the method, and sneakyThrow itself never returns.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable object is thrown as is.
        throw (T) thrown;
    }
}
