package per.equal.framework.util;

import com.ixnorex.serviceopening.utils.SPUtils;

/**
 * The program's preference helper: {@link #setFileName} picks the file the following calls use.
 */
public class SharedPreferencesUtils extends SPUtils {

    public static void setFileName(String fileName) {
        setName(fileName);
    }
}
