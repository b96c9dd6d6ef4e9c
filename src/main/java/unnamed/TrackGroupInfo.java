/*
 * Value type of an id and a track type that round-trips through a Bundle under the keys 0 and 1
 * and compares by both fields.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

/** A group of tracks, known by its id and track type. */
public final class TrackGroupInfo implements Bundleable {
    private static final String ID_KEY = MediaUtil.intToKey(0);
    private static final String TYPE_KEY = MediaUtil.intToKey(1);

    public static final Bundleable.Creator<TrackGroupInfo> CREATOR =
            bundle -> new TrackGroupInfo(bundle.getString(ID_KEY), bundle.getInt(TYPE_KEY));

    public final String id;
    public final int type;

    public TrackGroupInfo(String id, int type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(ID_KEY, id);
        bundle.putInt(TYPE_KEY, type);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TrackGroupInfo)) {
            return false;
        }
        TrackGroupInfo other = (TrackGroupInfo) obj;
        // id must be non-null here and in hashCode, which call its methods.
        return id.equals(other.id) && type == other.type;
    }

    @Override
    public int hashCode() {
        // Example: id a has hash 97, so with type 1 this gives 31 times 97 plus 1, which is 3008.
        return 31 * id.hashCode() + type;
    }
}
