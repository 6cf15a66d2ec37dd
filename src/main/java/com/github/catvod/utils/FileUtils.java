package com.github.catvod.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * File helpers.
 */
public final class FileUtils {

    /** The whole file, or no bytes when it cannot be read. */
    public static byte[] readBytes(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            // An empty array stands for a missing or unreadable file. Callers cannot tell that
            // from an empty file.
            return new byte[0];
        }
    }
}
