/*
 * Lets an object add its content bytes to a MessageDigest supplied by the caller.
 */
package unnamed;

import java.security.MessageDigest;

/** Something that writes its content into a digest. */
public interface DigestKey {
  void writeToDigest(MessageDigest digest);
}
