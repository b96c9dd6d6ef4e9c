// Stand-in for the media player library's Bundleable, which no registry serves.
package com.google.android.exoplayer2;

import android.os.Bundle;

/** An object that writes itself into a Bundle and is restored from one by its Creator. */
public interface Bundleable {
  Bundle toBundle();

  /** Restores an instance from a Bundle that {@link #toBundle()} wrote. */
  interface Creator<T extends Bundleable> {
    T fromBundle(Bundle bundle);
  }
}
