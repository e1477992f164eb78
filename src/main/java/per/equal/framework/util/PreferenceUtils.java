/*
 * prepare only renames setFileName, which picks the preference file that later calls use.
 */
package per.equal.framework.util;

public class PreferenceUtils extends SharedPreferencesUtils {

    public static void prepare(String fileName) {
        setFileName(fileName);
    }
}
