package unnamed;

import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Joins the clips of a weather voice broadcast (MP3 files) into one file for the music player.
 */
public final class VoiceFileHelper {

    private VoiceFileHelper() {
    }

    /**
     * Writes the clips at paths one after the other into target (MP3 frames may simply be
     * concatenated). With overwrite false an existing target is kept as it is. Returns, for each
     * clip, the time in ms at which it ends in the joined file, so the last value is the total
     * length; a clip that cannot be read adds nothing. Returns [0] when nothing could be joined.
     */
    public static List<Long> mergeVoiceFiles(List<String> paths, String target, boolean overwrite) {
        List<Long> endTimes = new ArrayList<>();
        long total = 0;
        File targetFile = new File(target);
        boolean write = overwrite || !targetFile.exists();
        try (OutputStream out = write ? new FileOutputStream(targetFile) : null) {
            byte[] buffer = new byte[8192];
            for (String path : paths) {
                File clip = new File(path);
                if (!clip.isFile()) {
                    continue;
                }
                if (out != null) {
                    try (InputStream in = new FileInputStream(clip)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                }
                total += durationOf(path);
                endTimes.add(total);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (endTimes.isEmpty()) {
            endTimes.add(0L);
        }
        return endTimes;
    }

    /** Length of an audio file in ms, 0 when unknown. */
    private static long durationOf(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
