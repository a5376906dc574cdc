/*
 * Holds one static helper that confirms a path exists before asking File.delete to remove it.
 */
package com.cjt2325.cameralibrary.c;

import java.io.File;

public class f {

    /**
     * 删除指定路径上的文件或空目录；文件不存在时返回 false。
     */
    public static boolean a(String path) {

        File file = new File(path);

        if (!file.exists()){
            return false;
        }

        return file.delete();
    }
}
