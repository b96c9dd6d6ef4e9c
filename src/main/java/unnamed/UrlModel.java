/*
 * Keeps the URL as text and parses it on each toURL call, so a malformed URL fails there.
 */
package unnamed;

import java.net.MalformedURLException;
import java.net.URL;

/** A URL to load from. */
public class UrlModel {
  private final String url;

  public UrlModel(String url) {
    this.url = url;
  }

  public URL toURL() throws MalformedURLException {
    return new URL(url);
  }
}
