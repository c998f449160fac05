/*
 * Stores each value by Java serialization in its own file under one folder, named by its key, and
 * reads it back the same way. Failures are logged, never thrown.
 */
package com.dalsatec.exam.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A small file cache of serialized objects, one file a key, in the app's cache folder.
 */
public class ACache {

    private final File dir;

    public ACache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public void put(String key, Serializable value) {
        // The key is used as the file name as it stands, and putting an existing key overwrites
        // that file.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            ToolLog.e("ACache", e.getMessage());
        }
    }

    public Object getAsObject(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        // Null from here means either no file for the key or a file that could not be
        // deserialized; callers cannot tell the two apart.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            ToolLog.e("ACache", e.getMessage());
            return null;
        }
    }
}
