package com.fongmi.quickjs.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The JavaScript modules the crawler engine loads.
 */
public class Module {

    /** Writes a downloaded module's bytes to its cache file; a failed write is only logged. */
    public static void save(File file, byte[] data) {
        // Creates the file or truncates it, and closes it even when the write fails. Its folder
        // must already exist.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
