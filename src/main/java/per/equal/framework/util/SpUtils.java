/*
 * Adds nothing; the same preference helper and setFileName under another name.
 */
package per.equal.framework.util;

public class SpUtils extends SharedPreferencesUtils {
}
