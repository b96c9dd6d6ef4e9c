/*
 * Pairs a TrackGroupInfo with an ordered list of track indices and round-trips through a Bundle:
 * the group as a nested bundle under key 0 and the indices as an int array under key 1.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;

import java.util.List;

/** The tracks of one track group to select in place of the selector's own choice. */
public final class TrackOverride implements Bundleable {
    /**
     * These keys share their values with TrackGroupInfo's keys without clashing, because the
     * group's bundle is nested, not merged.
     */
    private static final String TRACK_GROUP_KEY = MediaUtil.intToKey(0);
    private static final String TRACK_INDICES_KEY = MediaUtil.intToKey(1);

    public static final Bundleable.Creator<TrackOverride> CREATOR =
            bundle -> new TrackOverride(
                    TrackGroupInfo.CREATOR.fromBundle(bundle.getBundle(TRACK_GROUP_KEY)),
                    Ints.asList(bundle.getIntArray(TRACK_INDICES_KEY)));

    public final TrackGroupInfo trackGroup;
    public final ImmutableList<Integer> trackIndices;

    public TrackOverride(TrackGroupInfo trackGroup, List<Integer> trackIndices) {
        this.trackGroup = trackGroup;
        // Copies the indices into an ImmutableList, so later changes to the caller's list do not
        // reach this object.
        this.trackIndices = ImmutableList.copyOf(trackIndices);
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBundle(TRACK_GROUP_KEY, trackGroup.toBundle());
        bundle.putIntArray(TRACK_INDICES_KEY, Ints.toArray(trackIndices));
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TrackOverride)) {
            return false;
        }
        TrackOverride other = (TrackOverride) obj;
        // Index order counts: indices 1, 2 and indices 2, 1 make different overrides.
        return trackGroup.equals(other.trackGroup) && trackIndices.equals(other.trackIndices);
    }

    @Override
    public int hashCode() {
        return 31 * trackGroup.hashCode() + trackIndices.hashCode();
    }
}
