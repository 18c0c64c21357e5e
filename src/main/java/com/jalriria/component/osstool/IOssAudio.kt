package com.jalriria.component.osstool

/**
 * Names shared by the voice download and the voice assembly.
 */
interface IOssAudio {
    companion object {
        /** MMKV key of the voice template's remote date (read back by OssToolHelper). */
        const val TEMPLATE_AUDIO_FILE_DATE = "audio_template_file_date"

        /** Folder under localStoreRootDir + "audio/" that template.7z unpacks to. */
        const val TEMPLATE_DIR = "template"

        /** Object key prefix of single clips, the same layout as the unpacked template. */
        const val TEMPLATE_OBJECT_PREFIX = "audio/template/"

        const val CLIP_SUFFIX = ".mp3"
    }
}
