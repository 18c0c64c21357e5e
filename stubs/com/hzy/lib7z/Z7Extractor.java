// Stand-in for com.hzy.lib7z.Z7Extractor (lib7z, native): extracts 7z archives with commons-compress SevenZFile.
package com.hzy.lib7z;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Unpacks the archive on the calling thread. It counts the entries for onGetFileNum, then writes
 * them one by one in 8192-byte chunks, calling onProgress before each file. Any IOException or
 * RuntimeException calls onError and stops the run with ERROR_EXTRACT. An entry that escapes
 * outPath counts as such an error. Files already written are left in place.
 */
public class Z7Extractor {

    public static final int RESULT_OK = 0;
    public static final int ERROR_FILE_NOT_FOUND = 1;
    public static final int ERROR_EXTRACT = 2;

    /**
     * Unpacks every entry of the archive at filePath under outPath, keeping the archive's folder
     * layout. Runs on the calling thread and reports through callback; returns RESULT_OK or an
     * error code.
     */
    public static int extractFile(String filePath, String outPath, IExtractCallback callback) {
        File archive = filePath == null ? null : new File(filePath);
        if (archive == null || !archive.isFile()) {
            if (callback != null) {
                callback.onError(ERROR_FILE_NOT_FOUND, "archive not found: " + filePath);
            }
            return ERROR_FILE_NOT_FOUND;
        }
        if (callback != null) {
            callback.onStart();
        }
        File outDir = new File(outPath);
        try {
            String outRoot = outDir.getCanonicalPath() + File.separator;
            try (SevenZFile sevenZ = new SevenZFile(archive)) {
                int count = 0;
                for (SevenZArchiveEntry ignored : sevenZ.getEntries()) {
                    count++;
                }
                if (callback != null) {
                    callback.onGetFileNum(count);
                }
                byte[] buffer = new byte[8192];
                SevenZArchiveEntry entry;
                while ((entry = sevenZ.getNextEntry()) != null) {
                    File target = new File(outDir, entry.getName());
                    // Entries that would land outside outPath are refused.
                    if (!target.getCanonicalPath().startsWith(outRoot)) {
                        throw new IOException("entry outside target dir: " + entry.getName());
                    }
                    if (entry.isDirectory()) {
                        mkdirs(target);
                        continue;
                    }
                    mkdirs(target.getParentFile());
                    if (callback != null) {
                        callback.onProgress(entry.getName(), entry.getSize());
                    }
                    try (OutputStream out = new FileOutputStream(target)) {
                        int n;
                        while ((n = sevenZ.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            if (callback != null) {
                callback.onError(ERROR_EXTRACT, String.valueOf(e.getMessage()));
            }
            return ERROR_EXTRACT;
        }
        if (callback != null) {
            callback.onSucceed();
        }
        return RESULT_OK;
    }

    private static void mkdirs(File dir) throws IOException {
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
    }
}
