// Stand-in for Luban's CompressionPredicate (top.zibin.luban), which is not on Maven Central.
package top.zibin.luban;

/**
 * Says whether the image at path should be compressed; when not, the original file is the result.
 */
public interface CompressionPredicate {

    boolean apply(String path);
}
