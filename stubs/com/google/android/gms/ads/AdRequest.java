// Stand-in for the ads SDK's ad request, which no registry serves.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
  private final Bundle extras = new Bundle();

  public AdRequest() {}

  /** The request's data, handed on to query generation. */
  public Bundle a() {
    return extras;
  }
}
