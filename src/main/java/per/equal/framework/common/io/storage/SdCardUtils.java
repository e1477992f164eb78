package per.equal.framework.common.io.storage;

import android.os.Environment;

public class SdCardUtils {

    public static boolean hasSdCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
