// Stand-in for Luban 1.1.x (top.zibin.luban), not served here: only the members this app calls.
package top.zibin.luban;

/**
 * Whether the image at this path is to be compressed; false passes it on as it is.
 */
public interface CompressionPredicate {

    boolean apply(String path);
}
