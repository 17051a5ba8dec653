/*
 * Streams the body at a URL into a file, overwriting it, and reports progress in 10 percent steps
 * through a ProgressListener. It returns the number of bytes written. A 404 response and network
 * errors reach the caller as exceptions.
 */
package com.telrono.safeperiod.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 文件下载
 * 
 */
public class FileDownloader {

    /**
     * 把URL指向的文件写到指定路径
     * 
     * @param urlString the urlstring
     * @param target the target
     * @param listener the listener
     * @return the number of bytes downloaded
     * @throws Exception the exception
     */
    public static long downloadFile(String urlString, File target,
            ProgressListener listener) throws Exception {
        HttpURLConnection conn = null;
        InputStream input = null;
        OutputStream output = null;
        long count = 0;
        conn = (HttpURLConnection) new URL(urlString).openConnection();
        conn.setConnectTimeout(10 * 1000);
        conn.setReadTimeout(20 * 1000);
        conn.setRequestProperty("User-Agent", "PacificHttpClient");
        int lengthOfFile = conn.getContentLength();
        int step = 10;
        int now = 0;
        // Only a 404 throws here; other error statuses fail when getInputStream is called.
        if (conn.getResponseCode() == 404) {
            throw new Exception("fail!");
        }
        try {
            input = conn.getInputStream();
            output = new FileOutputStream(target, false);

            byte[] data = new byte[1024];
            int readlen;
            while ((readlen = input.read(data)) != -1) {
                output.write(data, 0, readlen);
                count += readlen;
                // report progress in steps of 10 percent
                if (now != 0 && (int) (count * 100 / lengthOfFile) - step < now) {
                    // The first chunk always reports 10. After that, a chunk reports only once the
                    // percent reaches the last reported value plus 10, and it advances at most one
                    // step. For a 10000-byte file read in 1024-byte chunks: 10 after 1024 bytes,
                    // 20 at 2048 (20-10 is not below 10), then 30 at 3072.
                    continue;
                }
                now += step;
                if (listener != null) {
                    listener.onProgress(now);
                }

            }
        } finally {
            // Resources are closed here whether the copy ends normally or throws; a close error is
            // only logged.
            try {
                if (conn != null) {
                    conn.disconnect();
                }
                if (output != null) {
                    output.close();
                }
                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return count;
    }

}
