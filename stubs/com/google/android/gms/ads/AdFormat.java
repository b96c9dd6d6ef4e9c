// Stand-in for the ads SDK's ad formats, which no registry serves.
package com.google.android.gms.ads;

public enum AdFormat {
  BANNER,
  INTERSTITIAL,
  REWARDED,
  NATIVE
}
