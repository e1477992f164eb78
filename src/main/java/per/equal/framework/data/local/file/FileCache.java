/*
 * Saves and restores one object per file with Java serialization. Errors are logged through
 * ExceptionLogger instead of being thrown, so callers get null from load or false from save.
 */
package per.equal.framework.data.local.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import per.equal.framework.log.ExceptionLogger;

/**
 * Keeps one serializable object per file.
 */
public class FileCache {

    /**
     * The object saved in the file, or null when there is none or it cannot be read.
     */
    public static Object load(File file) {
        // A missing path or a directory gives null without opening anything.
        if (file == null || !file.isFile()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            ExceptionLogger.log(e);
            return null;
        }
    }

    public static boolean save(File file, Object object) {
        // Missing parent folders are made first; if that fails, the stream's IOException turns the
        // result into false.
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(object);
            return true;
        } catch (IOException e) {
            ExceptionLogger.log(e);
            return false;
        }
    }
}
