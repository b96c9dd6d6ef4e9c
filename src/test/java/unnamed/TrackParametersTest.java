/*
 * Exercises the Bundle form of TrackParameters, its equality and its Context-based Builder.
 * bundleOfNonDefaults puts an int under each of the 26 keys made by MediaUtil.intToKey, then
 * overwrites the keys that hold other types with string arrays, booleans, a list of override
 * bundles or an int array. The tests check a round trip through toBundle and that removing any
 * single key changes equality. They also check that the Context Builder takes captioning state and
 * display size from a Robolectric device configuration.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.os.Bundle;
import android.view.accessibility.CaptioningManager;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrackParametersTest {

    /** A bundle with a value other than the default under each of the keys 1 to 26. */
    private static Bundle bundleOfNonDefaults() {
        Bundle bundle = new Bundle();
        for (int i = 1; i <= 26; i++) {
            // Keys not overwritten below keep 1000 + i, for example key 6 gives maxVideoWidth 1006
            // and key 25 gives maxAudioChannelCount 1025.
            bundle.putInt(MediaUtil.intToKey(i), 1000 + i);
        }
        // Putting another type under a key replaces the int stored there, so these keys hold the
        // types the parser reads.
        bundle.putStringArray(MediaUtil.intToKey(1), new String[] {"fra", "en_US"});
        bundle.putStringArray(MediaUtil.intToKey(3), new String[] {"de"});
        bundle.putStringArray(MediaUtil.intToKey(17), new String[] {"video/avc"});
        bundle.putStringArray(MediaUtil.intToKey(20), new String[] {"en_US"});
        bundle.putBoolean(MediaUtil.intToKey(5), true);
        bundle.putBoolean(MediaUtil.intToKey(16), false);
        bundle.putBoolean(MediaUtil.intToKey(21), true);
        bundle.putBoolean(MediaUtil.intToKey(22), true);
        TrackOverride override =
                new TrackOverride(new TrackGroupInfo("audio", 1), ImmutableList.of(0, 2));
        // Overrides are stored as a list of Bundles, one per TrackOverride, made through
        // BundleLists.
        bundle.putParcelableArrayList(
                MediaUtil.intToKey(23), BundleLists.toBundleArrayList(Arrays.asList(override)));
        // The repeated 3 collapses when read, so the disabled track type set has two entries, as
        // asserted below.
        bundle.putIntArray(MediaUtil.intToKey(24), new int[] {3, 1, 3});
        return bundle;
    }

    @Test
    public void bundleRoundTripKeepsEveryField() {
        TrackParameters parameters = TrackParameters.CREATOR.fromBundle(bundleOfNonDefaults());

        TrackParameters restored = TrackParameters.CREATOR.fromBundle(parameters.toBundle());
        // equals and hashCode must both agree after re-parsing, which holds only if toBundle
        // writes every field that fromBundle reads.
        assertEquals(parameters, restored);
        assertEquals(parameters.hashCode(), restored.hashCode());

        assertEquals(1006, parameters.maxVideoWidth);
        assertEquals(1025, parameters.maxAudioChannelCount);
        // Audio languages are normalized on reading ("fra" to "fr", "en_US" to "en-us"), while the
        // text languages keep "en_US" as given.
        assertEquals(ImmutableList.of("fr", "en-us"), parameters.preferredAudioLanguages);
        assertEquals(ImmutableList.of("en_US"), parameters.preferredTextLanguages);
        assertEquals(2, parameters.disabledTrackTypeSet.size());
        assertEquals(
                ImmutableList.of(0, 2),
                parameters.overrides.get(new TrackGroupInfo("audio", 1)).trackIndices);
    }

    @Test
    public void equalsTellsEachChangedFieldApart() {
        Bundle nonDefaults = bundleOfNonDefaults();
        TrackParameters parameters = TrackParameters.fromBundle(nonDefaults);
        for (int i = 1; i <= 26; i++) {
            // new Bundle(nonDefaults) copies the mappings, so the removal touches only this copy
            // and each pass starts from the full set.
            Bundle changed = new Bundle(nonDefaults);
            changed.remove(MediaUtil.intToKey(i));
            // A removed key makes fromBundle fall back to that field's default, which differs from
            // the value set here, so every field must take part in equals.
            assertNotEquals("key " + i, parameters, TrackParameters.fromBundle(changed));
        }
        // An empty Bundle and a plain Builder must both give DEFAULT, while setting only the
        // viewport must not.
        assertEquals(TrackParameters.DEFAULT, TrackParameters.fromBundle(new Bundle()));
        assertEquals(TrackParameters.DEFAULT, new TrackParameters.Builder().build());
        assertNotEquals(
                TrackParameters.DEFAULT,
                new TrackParameters.Builder().setViewportSize(640, 480, false).build());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void contextBuilderAppliesCaptioningThenDisplaySize() {
        Context context = RuntimeEnvironment.getApplication();
        CaptioningManager captioning =
                (CaptioningManager) context.getSystemService(Context.CAPTIONING_SERVICE);
        // Enabled captioning with a French locale is expected to yield "fr" as the only preferred
        // video language and 1088 as disabledTrackTypes, leaving the audio languages at their
        // defaults.
        shadowOf(captioning).setEnabled(true);
        shadowOf(captioning).setLocale(Locale.FRENCH);

        TrackParameters parameters = new TrackParameters.Builder(context).build();

        assertEquals(1088, parameters.disabledTrackTypes);
        assertEquals(ImmutableList.of("fr"), parameters.preferredVideoLanguages);
        assertEquals(TrackParameters.DEFAULT.preferredAudioLanguages, parameters.preferredAudioLanguages);
        // The qualifiers give a 360 x 640 dp screen at xhdpi, 2 px per dp, so the viewport is 720
        // x 1280 pixels and is marked as able to change orientation.
        assertEquals(720, parameters.viewportWidth);
        assertEquals(1280, parameters.viewportHeight);
        assertEquals(true, parameters.viewportOrientationMayChange);
    }
}
