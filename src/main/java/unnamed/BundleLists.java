/*
 * Converts each element in turn and keeps list order, so a list sent through toBundleArrayList and
 * back through fromBundleList with the matching Creator comes out in the same order.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Converts between lists of Bundleables and lists of Bundles. */
public final class BundleLists {
    private BundleLists() {}

    /**
     * The returned list is immutable; an empty input gives an empty list.
     */
    public static <T extends Bundleable> ImmutableList<T> fromBundleList(
            Bundleable.Creator<T> creator, List<Bundle> bundles) {
        ImmutableList.Builder<T> builder = ImmutableList.builder();
        for (Bundle bundle : bundles) {
            builder.add(creator.fromBundle(bundle));
        }
        return builder.build();
    }

    public static ArrayList<Bundle> toBundleArrayList(Collection<? extends Bundleable> bundleables) {
        ArrayList<Bundle> bundles = new ArrayList<>();
        for (Bundleable bundleable : bundleables) {
            bundles.add(bundleable.toBundle());
        }
        return bundles;
    }
}
