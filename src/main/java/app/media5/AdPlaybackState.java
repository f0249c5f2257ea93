/*
 * Describes the ad breaks of a piece of content: a list of AdGroup entries, each holding parallel
 * per-ad arrays of states, URIs and durations, plus the content duration and an ad resume
 * position. Leading groups counted by removedAdGroupCount are no longer stored, and getAdGroup
 * shifts an overall index onto the stored array, answering removed positions with a shared empty
 * group. Both classes serialise themselves to a Bundle under base-36 keys from keyForIndex and
 * compare by value, with arrays compared by contents. toString renders each ad's state as one
 * character next to its duration.
 */
package app.media5;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.camera.video.k_2;
import androidx.media3.common.l_2;

import com.google.android.exoplayer2.Bundleable;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Arrays;

public final class AdPlaybackState implements Bundleable {
    public static final k_2 CREATOR = new k_2(5);
    /**
     * Shared group with time 0, no ads and zero-length arrays; getAdGroup returns this same
     * instance for every removed index.
     */
    public static final AdGroup EMPTY_GROUP = new AdGroup(0, 0, new int[0], new Uri[0], new long[0], 0, false);
    /**
     * No stored groups and nothing removed, so its count is 0.
     */
    public static final AdPlaybackState EMPTY = new AdPlaybackState(new AdGroup[0], 0, -9_223_372_036_854_775_807L, 0);
    /**
     * Number of leading groups dropped from adGroups; overall indices below it resolve to
     * EMPTY_GROUP.
     */
    public final int removedAdGroupCount;
    /**
     * Total groups including removed ones, set in the constructor as adGroups.length +
     * removedAdGroupCount.
     */
    public final int count;

    /**
     * Base-36 text of the index, used as Bundle keys: 1 gives "1", 10 gives "a", 35 gives "z", 36
     * gives "10".
     */
    public static String keyForIndex(int i) {
        return Integer.toString(i, 36);
    }

    /**
     * Example: removedAdGroupCount 2 and three stored groups give count 5; index 1 returns
     * EMPTY_GROUP, index 4 returns adGroups[2], and index 5 throws ArrayIndexOutOfBoundsException
     * from the array access.
     */
    public final AdGroup getAdGroup(@IntRange(from = 0) int index) {
        return index < removedAdGroupCount ? EMPTY_GROUP : adGroups[index - removedAdGroupCount];
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AdPlaybackState that = (AdPlaybackState) o;

        // Util.areEqual lets two null adsId values match; adGroups are compared element by element
        // through AdGroup.equals.
        return Util.areEqual(adsId, that.adsId)
                && count == that.count
                && adResumePositionUs == that.adResumePositionUs
                && contentDurationUs == that.contentDurationUs
                && removedAdGroupCount == that.removedAdGroupCount
                && Arrays.equals(adGroups, that.adGroups);
    }

    @Override
    public int hashCode() {
        int result = count;
        Object Array = adsId;
        result = 31 * result + (Array == null ? 0 : Array.hashCode());
        // Casting a long to int keeps only its low 32 bits, which still gives equal hashes for
        // equal values, so hashCode stays consistent with equals.
        result = 31 * result + (int) adResumePositionUs;
        result = 31 * result + (int) contentDurationUs;
        result = 31 * result + removedAdGroupCount;
        result = 31 * result + Arrays.hashCode(adGroups);
        return result;
    }

    @Override
    public Bundle toBundle() {
        // Writes the groups under "1", resume position under "2", content duration under "3" and
        // removed count under "4"; adsId and count are not written, and count follows from the
        // group list size plus the removed count.
        Bundle bundle = new Bundle();
        ArrayList<Bundle> adGroupBundleList = new ArrayList<>();
        for (AdGroup adGroup : adGroups) {
            adGroupBundleList.add(adGroup.toBundle());
        }
        bundle.putParcelableArrayList(keyForIndex(1), adGroupBundleList);
        bundle.putLong(keyForIndex(2), adResumePositionUs);
        bundle.putLong(keyForIndex(3), contentDurationUs);
        bundle.putInt(keyForIndex(4), removedAdGroupCount);
        return bundle;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AdPlaybackState(adsId=").append(adsId);
        stringBuilder.append(", adResumePositionUs=").append(adResumePositionUs);
        stringBuilder.append(", adGroups=[");
        for (int i = 0; i < adGroups.length; i++) {
            stringBuilder.append("adGroup(timeUs=").append(adGroups[i].timeUs);
            stringBuilder.append(", ads=[");
            for (int j = 0; j < adGroups[i].states.length; j++) {
                stringBuilder.append("ad(state=");
                // Codes 0 to 4 each map to one character; any other code prints as '?' instead of
                // failing.
                switch (adGroups[i].states[j]) {
                    case 0:
                        stringBuilder.append('_');
                        break;
                    case 1:
                        stringBuilder.append('R');
                        break;
                    case 2:
                        stringBuilder.append('S');
                        break;
                    case 3:
                        stringBuilder.append('P');
                        break;
                    case 4:
                        stringBuilder.append('!');
                        break;
                    default:
                        stringBuilder.append('?');
                        break;
                }
                // Durations are read at the same index as states, so durationsUs must be at least
                // as long as states; the constructor checks only states against uris.
                long j2 = adGroups[i].durationsUs[j];
                stringBuilder.append(", durationUs=").append(j2);
                stringBuilder.append(')');
                // Separator goes only between entries, never after the last one.
                if (j < adGroups[i].states.length - 1) {
                    stringBuilder.append(", ");
                }
            }
            stringBuilder.append("])");
            if (i < adGroups.length - 1) {
                stringBuilder.append(", ");
            }
        }
        stringBuilder.append("])");
        return stringBuilder.toString();
    }

    /**
     * One ad break at timeUs; states, uris and durationsUs are parallel arrays indexed by ad
     * position, while count is stored on its own and not checked against them.
     */
    public static final class AdGroup implements Bundleable {
        public static final l_2 CREATOR = new l_2(6);
        public final int count;
        public final long timeUs;
        public final int[] states;
        public final Uri[] uris;
        public final long[] durationsUs;
        public final long contentResumeOffsetUs;
        public final boolean serverSideInserted;

        public AdGroup(long timeUs, int count, int[] states, Uri[] uris, long[] durationsUs, long contentResumeOffsetUs,
                       boolean serverSideInserted) {
            // A states/uris length mismatch throws IllegalArgumentException; durationsUs length is
            // not checked.
            Assertions.checkArgument(states.length == uris.length);
            this.timeUs = timeUs;
            this.count = count;
            // The caller's arrays are stored by reference, so later writes to them change this
            // group.
            this.uris = uris;
            this.states = states;
            this.durationsUs = durationsUs;
            this.contentResumeOffsetUs = contentResumeOffsetUs;
            this.serverSideInserted = serverSideInserted;
        }

        public static String keyForIndex(int index) {
            return Integer.toString(index, 36);
        }

        /**
         * Scans forward from index + 1 for an ad in state 0 or 1, returning states.length if none
         * is found; in a server-side inserted group the first position after index is returned
         * whatever its state. Example: states {3, 2, 1} and index -1 skip positions 0 and 1 and
         * return 2; index 2 returns 3.
         */
        public final int getNextAdIndexToPlay(@IntRange(from = -1L) int index) {
            int nextUnplayedIndex = index + 1;
            while (nextUnplayedIndex < states.length) {
                if (serverSideInserted || states[nextUnplayedIndex] == 0 || states[nextUnplayedIndex] == 1) {
                    break;
                }
                nextUnplayedIndex++;
            }
            return nextUnplayedIndex;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            AdGroup adGroup = (AdGroup) o;

            // Every field takes part, with the three arrays compared by contents rather than
            // identity.
            return timeUs == adGroup.timeUs
                    && count == adGroup.count
                    && Arrays.equals(uris, adGroup.uris)
                    && Arrays.equals(states, adGroup.states)
                    && Arrays.equals(durationsUs, adGroup.durationsUs)
                    && contentResumeOffsetUs == adGroup.contentResumeOffsetUs
                    && serverSideInserted == adGroup.serverSideInserted;
        }

        @Override
        public int hashCode() {
            int result = count;
            // Folds the long's high and low 32 bits together with XOR, so both halves affect the
            // hash.
            result = 31 * result + (int) (timeUs ^ (timeUs >>> 32));
            result = 31 * result + Arrays.hashCode(uris);
            result = 31 * result + Arrays.hashCode(states);
            result = 31 * result + Arrays.hashCode(durationsUs);
            result = 31 * result + (int) (contentResumeOffsetUs ^ (contentResumeOffsetUs >>> 32));
            result = 31 * result + (serverSideInserted ? 1 : 0);
            return result;
        }

        @Override
        public Bundle toBundle() {
            // Keys "0" to "6" follow field order; uris are copied into an ArrayList because
            // putParcelableArrayList requires one.
            Bundle bundle = new Bundle();
            bundle.putLong(keyForIndex(0), timeUs);
            bundle.putInt(keyForIndex(1), count);
            bundle.putParcelableArrayList(keyForIndex(2), new ArrayList<>(Arrays.asList(uris)));
            bundle.putIntArray(keyForIndex(3), states);
            bundle.putLongArray(keyForIndex(4), durationsUs);
            bundle.putLong(keyForIndex(5), contentResumeOffsetUs);
            bundle.putBoolean(keyForIndex(6), serverSideInserted);
            return bundle;
        }
    }

    /**
     * Final with an initializer and not set by the constructor, so it is null in every instance;
     * equals and hashCode still include it and toString prints it.
     */
    @Nullable
    public final Object adsId = null;
    public final long adResumePositionUs;
    /**
     * Used in equals, hashCode and toBundle but not printed by toString.
     */
    public final long contentDurationUs;
    /**
     * Holds only groups not yet removed, kept by reference from the constructor argument.
     */
    public final AdGroup[] adGroups;

    /**
     * Example: three groups with removedAdGroupCount 2 give count 5.
     */
    public AdPlaybackState(AdGroup[] adGroups, long adResumePositionUs, long contentDurationUs, int removedAdGroupCount) {
        this.adResumePositionUs = adResumePositionUs;
        this.contentDurationUs = contentDurationUs;
        count = adGroups.length + removedAdGroupCount;
        this.adGroups = adGroups;
        this.removedAdGroupCount = removedAdGroupCount;
    }
}
