/*
 * Reports whether the device has an SD card by asking the program's FileUtils.
 */
package per.equal.framework.common.io.storage;

import com.ixnorex.serviceopening.utils.FileUtils;

public class SdCardUtils {

    public static boolean hasSdCard() {
        return FileUtils.hasSdcard();
    }
}
