/*
 * Abstract producer of a Path from a start point to an end point.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathGenerator {
  public abstract Path getPath(float startX, float startY, float endX, float endY);
}
