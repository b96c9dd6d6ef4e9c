/*
 * Holds an immutable set of limits and preferences for video, audio and text tracks: minimum and
 * maximum video size, frame rate and bitrate, a viewport, preferred MIME types, languages and role
 * flags, bitrate forcing, disabled track types and per-track-group overrides. Instances come from
 * the nested Builder, which starts from fixed defaults, from another instance, from a Context
 * (system captioning and display size) or from a Bundle. toBundle writes every field under a
 * private key, and fromBundle, which CREATOR points to, reads them back through the Bundle
 * constructor of the Builder, falling back to DEFAULT for each absent key.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.accessibility.CaptioningManager;

import com.google.android.exoplayer2.Bundleable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

@Deprecated
public class TrackParameters implements Bundleable {

    /** Builder for {@link TrackParameters} instances. */
    public static class Builder {

        /**
         * Video maxima start at Integer.MAX_VALUE in the no-arg constructor.
         */
        private int maxVideoWidth;
        private int maxVideoHeight;
        private int maxVideoFrameRate;
        private int maxVideoBitrate;
        private int viewportWidth;
        private int viewportHeight;
        private boolean viewportOrientationMayChange;
        private ImmutableList<String> preferredVideoMimeTypes;
        private int maxAudioChannelCount;
        private ImmutableList<String> preferredAudioLanguages;
        private int maxAudioBitrate;
        private int preferredAudioRoleFlags;
        private int preferredTextRoleFlags;
        private ImmutableList<String> preferredTextLanguages;
        private ImmutableList<String> preferredVideoLanguages;
        private boolean forceHighestSupportedBitrate;
        /**
         * The no-arg constructor never assigns the minima, so they keep Java's default of 0.
         */
        private int minVideoWidth;
        private int minVideoHeight;
        private int minVideoFrameRate;
        private int minVideoBitrate;
        /**
         * A bitmask int, kept and bundled separately from disabledTrackTypeSet; captioning
         * overwrites it as a whole.
         */
        private int disabledTrackTypes;
        private boolean allowVideoMixedMimeTypeAdaptiveness;
        private boolean allowAudioMixedMimeTypeAdaptiveness;
        /**
         * An int, unlike forceHighestSupportedBitrate, and stored and bundled as an int.
         */
        private int forceLowestBitrate;
        /**
         * When read from a bundle, keyed by each override's trackGroup, so a later override for
         * the same group replaces an earlier one.
         */
        private HashMap<TrackGroupInfo, TrackOverride> overrides;
        /**
         * Mutable during building; build copies it into an ImmutableSet.
         */
        private HashSet<Integer> disabledTrackTypeSet;

        /**
         * DEFAULT is built from exactly these values, so changing one here also changes the
         * fallback for every absent key in the Bundle constructor.
         */
        @Deprecated
        public Builder() {
            maxVideoWidth = Integer.MAX_VALUE;
            maxVideoHeight = Integer.MAX_VALUE;
            maxVideoFrameRate = Integer.MAX_VALUE;
            maxVideoBitrate = Integer.MAX_VALUE;
            viewportWidth = Integer.MAX_VALUE;
            viewportHeight = Integer.MAX_VALUE;
            viewportOrientationMayChange = true;
            preferredVideoMimeTypes = ImmutableList.of();
            // Audio maxima start at 0, unlike the video maxima, which start at Integer.MAX_VALUE.
            maxAudioChannelCount = 0;
            preferredAudioLanguages = ImmutableList.of();
            maxAudioBitrate = 0;
            // Integer.MAX_VALUE has every bit except the sign bit set.
            preferredAudioRoleFlags = Integer.MAX_VALUE;
            preferredTextRoleFlags = Integer.MAX_VALUE;
            preferredTextLanguages = ImmutableList.of();
            preferredVideoLanguages = ImmutableList.of();
            disabledTrackTypes = 0;
            forceLowestBitrate = 0;
            forceHighestSupportedBitrate = false;
            allowVideoMixedMimeTypeAdaptiveness = false;
            allowAudioMixedMimeTypeAdaptiveness = false;
            // Each builder gets its own mutable map and set.
            overrides = new HashMap<>();
            disabledTrackTypeSet = new HashSet<>();
        }

        /**
         * Copies every field of the given instance through setFrom.
         */
        protected Builder(TrackParameters initialValues) {
            setFrom(initialValues);
        }

        /**
         * Each int or boolean reads with DEFAULT's field as the fallback, and an absent string
         * array becomes an empty list. Example: a bundle holding only the max video width key with
         * 1280 yields maxVideoWidth 1280 and every other field as in DEFAULT.
         */
        protected Builder(Bundle bundle) {
            TrackParameters defaultValue = DEFAULT;
            maxVideoWidth = bundle.getInt(MAX_VIDEO_WIDTH_KEY, defaultValue.maxVideoWidth);
            maxVideoHeight = bundle.getInt(MAX_VIDEO_HEIGHT_KEY, defaultValue.maxVideoHeight);
            maxVideoFrameRate = bundle.getInt(MAX_VIDEO_FRAME_RATE_KEY, defaultValue.maxVideoFrameRate);
            maxVideoBitrate = bundle.getInt(MAX_VIDEO_BITRATE_KEY, defaultValue.maxVideoBitrate);
            // DEFAULT's minima are 0, so absent minimum keys give 0.
            minVideoWidth = bundle.getInt(MIN_VIDEO_WIDTH_KEY, defaultValue.minVideoWidth);
            minVideoHeight = bundle.getInt(MIN_VIDEO_HEIGHT_KEY, defaultValue.minVideoHeight);
            minVideoFrameRate = bundle.getInt(MIN_VIDEO_FRAME_RATE_KEY, defaultValue.minVideoFrameRate);
            minVideoBitrate = bundle.getInt(MIN_VIDEO_BITRATE_KEY, defaultValue.minVideoBitrate);
            viewportWidth = bundle.getInt(VIEWPORT_WIDTH_KEY, defaultValue.viewportWidth);
            viewportHeight = bundle.getInt(VIEWPORT_HEIGHT_KEY, defaultValue.viewportHeight);
            viewportOrientationMayChange =
                    bundle.getBoolean(VIEWPORT_ORIENTATION_MAY_CHANGE_KEY, defaultValue.viewportOrientationMayChange);
            // MIME types are copied as stored, without normalization.
            preferredVideoMimeTypes =
                    ImmutableList.copyOf(
                            Nullables.firstNonNull(bundle.getStringArray(PREFERRED_VIDEO_MIME_TYPES_KEY), new String[0]));
            maxAudioChannelCount =
                    bundle.getInt(MAX_AUDIO_CHANNEL_COUNT_KEY, defaultValue.maxAudioChannelCount);
            // Audio languages go through toLanguageList, so each code is normalized on read.
            preferredAudioLanguages =
                    toLanguageList(
                            Nullables.firstNonNull(bundle.getStringArray(PREFERRED_AUDIO_LANGUAGES_KEY), new String[0]));
            maxAudioBitrate = bundle.getInt(MAX_AUDIO_BITRATE_KEY, defaultValue.maxAudioBitrate);
            preferredAudioRoleFlags =
                    bundle.getInt(PREFERRED_AUDIO_ROLE_FLAGS_KEY, defaultValue.preferredAudioRoleFlags);
            preferredTextRoleFlags =
                    bundle.getInt(PREFERRED_TEXT_ROLE_FLAGS_KEY, defaultValue.preferredTextRoleFlags);
            // Text languages are copied as stored, unlike the audio and video languages, which are
            // normalized.
            preferredTextLanguages =
                    ImmutableList.copyOf(
                            Nullables.firstNonNull(bundle.getStringArray(PREFERRED_TEXT_LANGUAGES_KEY), new String[0]));
            // Video languages are normalized the same way as the audio languages.
            preferredVideoLanguages =
                    toLanguageList(
                            Nullables.firstNonNull(bundle.getStringArray(PREFERRED_VIDEO_LANGUAGES_KEY), new String[0]));
            disabledTrackTypes =
                    bundle.getInt(DISABLED_TRACK_TYPES_KEY, defaultValue.disabledTrackTypes);
            forceLowestBitrate = bundle.getInt(FORCE_LOWEST_BITRATE_KEY, defaultValue.forceLowestBitrate);
            forceHighestSupportedBitrate =
                    bundle.getBoolean(FORCE_HIGHEST_SUPPORTED_BITRATE_KEY, defaultValue.forceHighestSupportedBitrate);
            allowVideoMixedMimeTypeAdaptiveness =
                    bundle.getBoolean(
                            ALLOW_VIDEO_MIXED_MIME_TYPE_ADAPTIVENESS_KEY,
                            defaultValue.allowVideoMixedMimeTypeAdaptiveness);
            allowAudioMixedMimeTypeAdaptiveness =
                    bundle.getBoolean(
                            ALLOW_AUDIO_MIXED_MIME_TYPE_ADAPTIVENESS_KEY,
                            defaultValue.allowAudioMixedMimeTypeAdaptiveness);
            // Overrides are stored as a list of bundles; a missing key means no overrides.
            ArrayList<Bundle> overrideBundles = bundle.getParcelableArrayList(OVERRIDES_KEY);
            List<TrackOverride> trackSelectionOverrideList;
            if (overrideBundles == null) {
                trackSelectionOverrideList = ImmutableList.of();
            } else {
                trackSelectionOverrideList = BundleLists.fromBundleList(TrackOverride.CREATOR, overrideBundles);
            }
            // Rebuilds the map keyed by trackGroup; with two overrides for the same group, the
            // later one in the list wins.
            overrides = new HashMap<>();
            for (int i = 0; i < trackSelectionOverrideList.size(); i++) {
                TrackOverride override = trackSelectionOverrideList.get(i);
                overrides.put(override.trackGroup, override);
            }
            // A missing array gives an empty set, and repeated ints collapse to one entry.
            int[] disabledTrackTypeArray =
                    Nullables.firstNonNull(bundle.getIntArray(DISABLED_TRACK_TYPE_SET_KEY), new int[0]);
            disabledTrackTypeSet = new HashSet<>();
            for (int trackType : disabledTrackTypeArray) {
                disabledTrackTypeSet.add(trackType);
            }
        }

        /**
         * Overwrites every field of this builder. The immutable lists are shared by reference,
         * while the set and map are copied into new HashSet and HashMap instances, because the
         * source holds immutable collections.
         */
        private void setFrom(TrackParameters initialValues) {
            maxVideoWidth = initialValues.maxVideoWidth;
            maxVideoHeight = initialValues.maxVideoHeight;
            maxVideoFrameRate = initialValues.maxVideoFrameRate;
            maxVideoBitrate = initialValues.maxVideoBitrate;
            minVideoWidth = initialValues.minVideoWidth;
            minVideoHeight = initialValues.minVideoHeight;
            minVideoFrameRate = initialValues.minVideoFrameRate;
            minVideoBitrate = initialValues.minVideoBitrate;
            viewportWidth = initialValues.viewportWidth;
            viewportHeight = initialValues.viewportHeight;
            viewportOrientationMayChange = initialValues.viewportOrientationMayChange;
            preferredVideoMimeTypes = initialValues.preferredVideoMimeTypes;
            maxAudioChannelCount = initialValues.maxAudioChannelCount;
            preferredAudioLanguages = initialValues.preferredAudioLanguages;
            maxAudioBitrate = initialValues.maxAudioBitrate;
            preferredAudioRoleFlags = initialValues.preferredAudioRoleFlags;
            preferredTextRoleFlags = initialValues.preferredTextRoleFlags;
            preferredTextLanguages = initialValues.preferredTextLanguages;
            preferredVideoLanguages = initialValues.preferredVideoLanguages;
            disabledTrackTypes = initialValues.disabledTrackTypes;
            forceLowestBitrate = initialValues.forceLowestBitrate;
            forceHighestSupportedBitrate = initialValues.forceHighestSupportedBitrate;
            allowVideoMixedMimeTypeAdaptiveness = initialValues.allowVideoMixedMimeTypeAdaptiveness;
            allowAudioMixedMimeTypeAdaptiveness = initialValues.allowAudioMixedMimeTypeAdaptiveness;
            disabledTrackTypeSet = new HashSet<>(initialValues.disabledTrackTypeSet);
            overrides = new HashMap<>(initialValues.overrides);
        }

        /** Normalizes each language code of the array into an immutable list. */
        private static ImmutableList<String> toLanguageList(String[] languages) {
            ImmutableList.Builder<String> listBuilder = ImmutableList.builder();
            String[] checkedLanguages = Checks.checkNotNull(languages);
            for (String language : checkedLanguages) {
                listBuilder.add(MediaUtil.normalizeLanguageCode(Checks.checkNotNull(language)));
            }
            return listBuilder.build();
        }

        /**
         * Acts only when the SDK is M or later or the calling thread has a Looper, e.g. on SDK 21
         * from a thread without a Looper the builder is left unchanged.
         */
        private void setFromSystemCaptioning(Context context) {
            if (MediaUtil.SDK_INT >= Build.VERSION_CODES.M || Looper.myLooper() != null) {
                CaptioningManager captioningManager =
                        (CaptioningManager) context.getSystemService(Context.CAPTIONING_SERVICE);
                if (captioningManager != null && captioningManager.isEnabled()) {
                    // With captioning enabled, disabledTrackTypes is replaced by a fixed bitmask,
                    // not OR-ed with the current value.
                    disabledTrackTypes = 1088;
                    Locale preferredLocale = captioningManager.getLocale();
                    // A null locale leaves preferredVideoLanguages as it was; otherwise the list
                    // becomes that locale's single language tag.
                    if (preferredLocale != null) {
                        preferredVideoLanguages = ImmutableList.of(MediaUtil.getLanguageTag(preferredLocale));
                    }
                }
            }
        }

        /**
         * Like the copy constructor but on an existing builder, overwriting every field; returns
         * this for chaining.
         */
        protected Builder set(TrackParameters parameters) {
            setFrom(parameters);
            return this;
        }

        /**
         * Each call makes a new instance, so the builder can be changed and built again without
         * affecting earlier results.
         */
        public TrackParameters build() {
            return new TrackParameters(this);
        }

        /**
         * Does nothing below KITKAT; otherwise setFromSystemCaptioning applies its own M-or-Looper
         * check. Only disabledTrackTypes and preferredVideoLanguages can change.
         */
        public Builder setViewportSizeToSystemCaptioning(Context context) {
            if (MediaUtil.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                setFromSystemCaptioning(context);
            }
            return this;
        }

        /**
         * Values are stored as given, without range checks.
         */
        public Builder setViewportSize(
                int viewportWidth, int viewportHeight, boolean viewportOrientationMayChange) {
            this.viewportWidth = viewportWidth;
            this.viewportHeight = viewportHeight;
            this.viewportOrientationMayChange = viewportOrientationMayChange;
            return this;
        }
        /**
         * Uses the display size's x as width and y as height.
         */
        public Builder setViewportSizeToDisplay(Context context, boolean viewportOrientationMayChange) {
            Point viewportSize = MediaUtil.getDisplaySize(context);
            return setViewportSize(viewportSize.x, viewportSize.y, viewportOrientationMayChange);
        }

        /**
         * Starts from the no-arg defaults, then applies captioning, then the display size with
         * orientation changes allowed. The two steps set different fields, so their order does not
         * change the result.
         */
        public Builder(Context context) {
            this();
            setViewportSizeToSystemCaptioning(context);
            setViewportSizeToDisplay(context, true);
        }

    }

    /**
     * Declared before the key constants, so they are still null while DEFAULT is built; this works
     * only because the no-arg constructor reads no key.
     */
    public static final TrackParameters DEFAULT = new Builder().build();

    /**
     * The same instance as DEFAULT, so the two compare equal by reference.
     */
    @Deprecated
    public static final TrackParameters DEFAULT_WITHOUT_CONTEXT = DEFAULT;

    public final int maxVideoWidth;

    public final int maxVideoHeight;

    public final int maxVideoFrameRate;

    public final int maxVideoBitrate;

    public final int minVideoWidth;

    public final int minVideoHeight;

    public final int minVideoFrameRate;

    public final int minVideoBitrate;

    public final int viewportWidth;

    public final int viewportHeight;

    public final boolean viewportOrientationMayChange;

    public final ImmutableList<String> preferredVideoMimeTypes;

    public final int maxAudioChannelCount;

    public final ImmutableList<String> preferredAudioLanguages;

    public final int maxAudioBitrate;

    public final int preferredAudioRoleFlags;

    public final int preferredTextRoleFlags;

    public final ImmutableList<String> preferredTextLanguages;

    public final ImmutableList<String> preferredVideoLanguages;


    public final boolean forceHighestSupportedBitrate;

    /**
     * Set wholesale from the builder; captioning can replace it with a fixed bitmask.
     */
    public final int disabledTrackTypes;

    public final boolean allowVideoMixedMimeTypeAdaptiveness;

    public final boolean allowAudioMixedMimeTypeAdaptiveness;

    public final int forceLowestBitrate;

    /**
     * Holds the builder's overrides as an immutable copy; toBundle writes only its values.
     */
    public final ImmutableMap<TrackGroupInfo, TrackOverride> overrides;

    public final ImmutableSet<Integer> disabledTrackTypeSet;

    /**
     * Lists are already immutable and are shared with the builder.
     */
    protected TrackParameters(Builder builder) {
        maxVideoWidth = builder.maxVideoWidth;
        maxVideoHeight = builder.maxVideoHeight;
        maxVideoFrameRate = builder.maxVideoFrameRate;
        maxVideoBitrate = builder.maxVideoBitrate;
        minVideoWidth = builder.minVideoWidth;
        minVideoHeight = builder.minVideoHeight;
        minVideoFrameRate = builder.minVideoFrameRate;
        minVideoBitrate = builder.minVideoBitrate;
        viewportWidth = builder.viewportWidth;
        viewportHeight = builder.viewportHeight;
        viewportOrientationMayChange = builder.viewportOrientationMayChange;
        preferredVideoMimeTypes = builder.preferredVideoMimeTypes;
        maxAudioChannelCount = builder.maxAudioChannelCount;
        preferredAudioLanguages = builder.preferredAudioLanguages;
        maxAudioBitrate = builder.maxAudioBitrate;
        preferredAudioRoleFlags = builder.preferredAudioRoleFlags;
        preferredTextRoleFlags = builder.preferredTextRoleFlags;
        preferredTextLanguages = builder.preferredTextLanguages;
        preferredVideoLanguages = builder.preferredVideoLanguages;
        disabledTrackTypes = builder.disabledTrackTypes;
        forceLowestBitrate = builder.forceLowestBitrate;
        forceHighestSupportedBitrate = builder.forceHighestSupportedBitrate;
        allowVideoMixedMimeTypeAdaptiveness = builder.allowVideoMixedMimeTypeAdaptiveness;
        allowAudioMixedMimeTypeAdaptiveness = builder.allowAudioMixedMimeTypeAdaptiveness;
        // The map and set are copied into immutable collections, so later changes to the builder
        // do not reach this instance.
        overrides = ImmutableMap.copyOf(builder.overrides);
        disabledTrackTypeSet = ImmutableSet.copyOf(builder.disabledTrackTypeSet);
    }

    /**
     * Because classes are compared with getClass, a subclass instance never equals a plain
     * TrackParameters, even with identical fields. Lists compare by order, and the map and set
     * compare by content.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackParameters other = (TrackParameters) obj;
        return maxVideoWidth == other.maxVideoWidth
                && maxVideoHeight == other.maxVideoHeight
                && maxVideoFrameRate == other.maxVideoFrameRate
                && maxVideoBitrate == other.maxVideoBitrate
                && minVideoWidth == other.minVideoWidth
                && minVideoHeight == other.minVideoHeight
                && minVideoFrameRate == other.minVideoFrameRate
                && minVideoBitrate == other.minVideoBitrate
                && viewportOrientationMayChange == other.viewportOrientationMayChange
                && viewportWidth == other.viewportWidth
                && viewportHeight == other.viewportHeight
                && preferredVideoMimeTypes.equals(other.preferredVideoMimeTypes)
                && maxAudioChannelCount == other.maxAudioChannelCount
                && preferredAudioLanguages.equals(other.preferredAudioLanguages)
                && maxAudioBitrate == other.maxAudioBitrate
                && preferredAudioRoleFlags == other.preferredAudioRoleFlags
                && preferredTextRoleFlags == other.preferredTextRoleFlags
                && preferredTextLanguages.equals(other.preferredTextLanguages)
                && preferredVideoLanguages.equals(other.preferredVideoLanguages)
                && disabledTrackTypes == other.disabledTrackTypes
                && forceLowestBitrate == other.forceLowestBitrate
                && forceHighestSupportedBitrate == other.forceHighestSupportedBitrate
                && allowVideoMixedMimeTypeAdaptiveness == other.allowVideoMixedMimeTypeAdaptiveness
                && allowAudioMixedMimeTypeAdaptiveness == other.allowAudioMixedMimeTypeAdaptiveness
                && overrides.equals(other.overrides)
                && disabledTrackTypeSet.equals(other.disabledTrackTypeSet);
    }

    @Override
    public int hashCode() {
        // Folds each field in by multiplying by 31 and adding, in the same field order as equals,
        // so equal instances hash alike; int overflow wraps silently. Example: with maxVideoWidth
        // 1 and maxVideoHeight 2, the result is 31 + 1 = 32, then 32 * 31 + 2 = 994 before the
        // next field. Booleans add 1 or 0, and any field added to equals must also be folded in
        // here.
        int result = 31 + maxVideoWidth;
        result = 31 * result + maxVideoHeight;
        result = 31 * result + maxVideoFrameRate;
        result = 31 * result + maxVideoBitrate;
        result = 31 * result + minVideoWidth;
        result = 31 * result + minVideoHeight;
        result = 31 * result + minVideoFrameRate;
        result = 31 * result + minVideoBitrate;
        result = 31 * result + (viewportOrientationMayChange ? 1 : 0);
        result = 31 * result + viewportWidth;
        result = 31 * result + viewportHeight;
        result = 31 * result + preferredVideoMimeTypes.hashCode();
        result = 31 * result + maxAudioChannelCount;
        result = 31 * result + preferredAudioLanguages.hashCode();
        result = 31 * result + maxAudioBitrate;
        result = 31 * result + preferredAudioRoleFlags;
        result = 31 * result + preferredTextRoleFlags;
        result = 31 * result + preferredTextLanguages.hashCode();
        result = 31 * result + preferredVideoLanguages.hashCode();
        result = 31 * result + disabledTrackTypes;
        result = 31 * result + forceLowestBitrate;
        result = 31 * result + (forceHighestSupportedBitrate ? 1 : 0);
        result = 31 * result + (allowVideoMixedMimeTypeAdaptiveness ? 1 : 0);
        result = 31 * result + (allowAudioMixedMimeTypeAdaptiveness ? 1 : 0);
        result = 31 * result + overrides.hashCode();
        result = 31 * result + disabledTrackTypeSet.hashCode();
        return result;
    }

    /** Writes each field under the key that the Bundle constructor of Builder reads it from. */
    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(MAX_VIDEO_WIDTH_KEY, maxVideoWidth);
        bundle.putInt(MAX_VIDEO_HEIGHT_KEY, maxVideoHeight);
        bundle.putInt(MAX_VIDEO_FRAME_RATE_KEY, maxVideoFrameRate);
        bundle.putInt(MAX_VIDEO_BITRATE_KEY, maxVideoBitrate);
        bundle.putInt(MIN_VIDEO_WIDTH_KEY, minVideoWidth);
        bundle.putInt(MIN_VIDEO_HEIGHT_KEY, minVideoHeight);
        bundle.putInt(MIN_VIDEO_FRAME_RATE_KEY, minVideoFrameRate);
        bundle.putInt(MIN_VIDEO_BITRATE_KEY, minVideoBitrate);
        bundle.putInt(VIEWPORT_WIDTH_KEY, viewportWidth);
        bundle.putInt(VIEWPORT_HEIGHT_KEY, viewportHeight);
        bundle.putBoolean(VIEWPORT_ORIENTATION_MAY_CHANGE_KEY, viewportOrientationMayChange);
        // Lists become String arrays, which the Bundle constructor turns back into lists,
        // normalizing only the audio and video languages.
        bundle.putStringArray(PREFERRED_VIDEO_MIME_TYPES_KEY, preferredVideoMimeTypes.toArray(new String[0]));
        bundle.putInt(MAX_AUDIO_CHANNEL_COUNT_KEY, maxAudioChannelCount);
        bundle.putStringArray(PREFERRED_AUDIO_LANGUAGES_KEY, preferredAudioLanguages.toArray(new String[0]));
        bundle.putInt(MAX_AUDIO_BITRATE_KEY, maxAudioBitrate);
        bundle.putInt(PREFERRED_AUDIO_ROLE_FLAGS_KEY, preferredAudioRoleFlags);
        bundle.putInt(PREFERRED_TEXT_ROLE_FLAGS_KEY, preferredTextRoleFlags);
        bundle.putStringArray(PREFERRED_TEXT_LANGUAGES_KEY, preferredTextLanguages.toArray(new String[0]));
        bundle.putStringArray(PREFERRED_VIDEO_LANGUAGES_KEY, preferredVideoLanguages.toArray(new String[0]));
        bundle.putInt(DISABLED_TRACK_TYPES_KEY, disabledTrackTypes);
        bundle.putInt(FORCE_LOWEST_BITRATE_KEY, forceLowestBitrate);
        bundle.putBoolean(FORCE_HIGHEST_SUPPORTED_BITRATE_KEY, forceHighestSupportedBitrate);
        bundle.putBoolean(ALLOW_VIDEO_MIXED_MIME_TYPE_ADAPTIVENESS_KEY, allowVideoMixedMimeTypeAdaptiveness);
        bundle.putBoolean(ALLOW_AUDIO_MIXED_MIME_TYPE_ADAPTIVENESS_KEY, allowAudioMixedMimeTypeAdaptiveness);
        // Only the override values are written; the Bundle constructor rebuilds the keys from each
        // override's trackGroup.
        bundle.putParcelableArrayList(OVERRIDES_KEY, BundleLists.toBundleArrayList(overrides.values()));
        // Written in the set's iteration order, which is lost again when it is read back into a
        // set.
        bundle.putIntArray(DISABLED_TRACK_TYPE_SET_KEY, Ints.toArray(disabledTrackTypeSet));
        return bundle;
    }

    /**
     * Each key is MediaUtil.intToKey of a different integer from 1 to 26. toBundle and the Bundle
     * constructor must use the same constant for a field, and reusing a number would make two
     * fields share one bundle slot.
     */
    private static final String PREFERRED_AUDIO_LANGUAGES_KEY =
            MediaUtil.intToKey(1);
    private static final String MAX_AUDIO_BITRATE_KEY =
            MediaUtil.intToKey(2);
    private static final String PREFERRED_VIDEO_LANGUAGES_KEY =
            MediaUtil.intToKey(3);
    private static final String DISABLED_TRACK_TYPES_KEY =
            MediaUtil.intToKey(4);

    private static final String FORCE_HIGHEST_SUPPORTED_BITRATE_KEY =
            MediaUtil.intToKey(5);

    private static final String MAX_VIDEO_WIDTH_KEY =
            MediaUtil.intToKey(6);
    private static final String MAX_VIDEO_HEIGHT_KEY =
            MediaUtil.intToKey(7);
    private static final String MAX_VIDEO_FRAME_RATE_KEY =
            MediaUtil.intToKey(8);
    private static final String MAX_VIDEO_BITRATE_KEY =
            MediaUtil.intToKey(9);
    private static final String MIN_VIDEO_WIDTH_KEY =
            MediaUtil.intToKey(10);
    private static final String MIN_VIDEO_HEIGHT_KEY =
            MediaUtil.intToKey(11);
    private static final String MIN_VIDEO_FRAME_RATE_KEY =
            MediaUtil.intToKey(12);
    private static final String MIN_VIDEO_BITRATE_KEY =
            MediaUtil.intToKey(13);
    private static final String VIEWPORT_WIDTH_KEY =
            MediaUtil.intToKey(14);
    private static final String VIEWPORT_HEIGHT_KEY =
            MediaUtil.intToKey(15);
    private static final String VIEWPORT_ORIENTATION_MAY_CHANGE_KEY =
            MediaUtil.intToKey(16);
    private static final String PREFERRED_VIDEO_MIME_TYPES_KEY =
            MediaUtil.intToKey(17);
    private static final String PREFERRED_AUDIO_ROLE_FLAGS_KEY =
            MediaUtil.intToKey(18);
    private static final String PREFERRED_TEXT_ROLE_FLAGS_KEY =
            MediaUtil.intToKey(19);
    private static final String PREFERRED_TEXT_LANGUAGES_KEY =
            MediaUtil.intToKey(20);

    private static final String ALLOW_VIDEO_MIXED_MIME_TYPE_ADAPTIVENESS_KEY =
            MediaUtil.intToKey(21);

    private static final String ALLOW_AUDIO_MIXED_MIME_TYPE_ADAPTIVENESS_KEY =
            MediaUtil.intToKey(22);
    private static final String OVERRIDES_KEY =
            MediaUtil.intToKey(23);
    private static final String DISABLED_TRACK_TYPE_SET_KEY =
            MediaUtil.intToKey(24);
    private static final String MAX_AUDIO_CHANNEL_COUNT_KEY =
            MediaUtil.intToKey(25);

    private static final String FORCE_LOWEST_BITRATE_KEY =
            MediaUtil.intToKey(26);

    /** Object that can restore {@code TrackParameters} from a {@link Bundle}. */
    @Deprecated
    public static final Bundleable.Creator<TrackParameters> CREATOR = TrackParameters::fromBundle;
    /**
     * Builds through the Bundle constructor of the Builder, so its fallbacks to DEFAULT apply to
     * any absent key; CREATOR refers to this method.
     */
    public static TrackParameters fromBundle(Bundle bundle) {
        return new Builder(bundle).build();
    }
}
