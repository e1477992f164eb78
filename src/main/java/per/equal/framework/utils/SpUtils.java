/*
 * Adds nothing; the shared preference helper, reachable from the utils package.
 */
package per.equal.framework.utils;

public class SpUtils extends per.equal.framework.util.SharedPreferencesUtils {
}
