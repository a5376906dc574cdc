/*
 * Formats byte counts for display and extracts the last segment of a path or URL.
 */
package com.cs.upgradeapp.util;

import java.io.File;

public abstract class FileUtils {

    /**
     * Example: 1536 gives "1.50 KB"; the decimal mark follows the default locale.
     */
    public static String formatSize(long size){
        if(size < 1024L){
            return String.format("%d B", (int)size);
        }else if(size < 1048576L){
            return String.format("%.2f KB", (float)size / 1024L);
        }else if(size < 1073741824L){
            return String.format("%.2f MB", (float)size / 1048576L);
        }else{
            return String.format("%.2f GB", (float)size / 1073741824L);
        }
    }

    /**
     * Null returns null, and a string with no separator comes back unchanged.
     */
    public static String getFileName(String path) {
        if(path != null) {
            int index = path.lastIndexOf(File.separator);
            if(index != -1) {
                path = path.substring(index + 1);
            }
        }

        return path;
    }

}
