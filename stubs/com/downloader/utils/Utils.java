// Stand-in for PRDownloader (not available here): the id of a download, made from its URL, folder and file name,
// so the same file always gets the same id.
package com.downloader.utils;

import java.io.File;

public final class Utils {
    private Utils() {
    }

    public static int getUniqueId(String url, String dirPath, String fileName) {
        int id = (url + File.separator + dirPath + File.separator + fileName).hashCode();
        // 0 is kept free: callers use it for "no download".
        return id != 0 ? id : 1;
    }
}
