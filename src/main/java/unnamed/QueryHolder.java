/*
 * Holds one immutable string, set at construction and returned unchanged by getValue.
 */
package unnamed;

/** A generated query, made for one ad unit id. */
public final class QueryHolder {
  private final String value;

  public QueryHolder(String value) {
    this.value = value;
  }

  /** The ad unit id the query was made for. */
  public String getValue() {
    return value;
  }
}
