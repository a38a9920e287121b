/*
 * Strips a file name's last extension for drawable lookups.
 */
package com.evvemex.body.utils;

public class TextUtils {

    // Drops the last extension, e.g. photo.png becomes photo.
    public static String removeExtension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        // A leading dot gives an empty string; archive.tar.gz keeps archive.tar.
        return dot == -1 ? fileName : fileName.substring(0, dot);
    }
}
