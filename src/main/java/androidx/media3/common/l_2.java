package androidx.media3.common;

import android.net.Uri;
import android.os.Bundle;

import app.media5.AdPlaybackState;

import java.util.ArrayList;

/**
 * The bundle creator that a kind picks; the app makes only kind 6, the ad group
 * (AdPlaybackState.AdGroup.CREATOR), read back from the keys its toBundle writes.
 */
public final class l_2 implements com.google.android.exoplayer2.Bundleable.Creator<AdPlaybackState.AdGroup> {
    public final int a;

    public l_2(int i) {
        this.a = i;
    }

    @Override
    public final AdPlaybackState.AdGroup fromBundle(Bundle bundle) {
        long timeUs = bundle.getLong(AdPlaybackState.AdGroup.keyForIndex(0));
        int count = bundle.getInt(AdPlaybackState.AdGroup.keyForIndex(1));
        ArrayList<Uri> uris = bundle.getParcelableArrayList(AdPlaybackState.AdGroup.keyForIndex(2));
        int[] states = bundle.getIntArray(AdPlaybackState.AdGroup.keyForIndex(3));
        long[] durationsUs = bundle.getLongArray(AdPlaybackState.AdGroup.keyForIndex(4));
        long contentResumeOffsetUs = bundle.getLong(AdPlaybackState.AdGroup.keyForIndex(5));
        boolean serverSideInserted = bundle.getBoolean(AdPlaybackState.AdGroup.keyForIndex(6));
        // Missing arrays become empty ones, as a group with no ads.
        return new AdPlaybackState.AdGroup(timeUs, count, states == null ? new int[0] : states,
                uris == null ? new Uri[0] : uris.toArray(new Uri[0]), durationsUs == null ? new long[0] : durationsUs,
                contentResumeOffsetUs, serverSideInserted);
    }
}
