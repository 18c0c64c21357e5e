package com.jalriria.osscore.manager

import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.comm.common_sdk.base.http.ServerUrls
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Plain HTTP access to the storage service, used by OssManager and OsAudioTosManager in place of
 * the storage SDKs: HEAD for an object's metadata, GET (resumable with Range) for its content.
 */
object OsStorageHttp {

    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /** A storage answer other than success; code is the HTTP status, or the cause's name. */
    class StorageException(val code: String, message: String?) : IOException(message)

    /** Storage objects are served under the app's API address. */
    @JvmStatic
    fun storageBaseUrl(): String = ServerUrls.apiBaseUrl()

    /** Address of objectKey under baseUrl, with exactly one "/" between them. */
    fun objectUrl(baseUrl: String, objectKey: String): String {
        return baseUrl.trimEnd('/') + "/" + objectKey.trimStart('/')
    }

    /** Metadata of the object at url. */
    fun head(url: String, headers: Map<String, String>): ObjectMetadata {
        val request = Request.Builder().url(url).head().apply {
            headers.forEach { (name, value) -> header(name, value) }
        }.build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw StorageException(response.code.toString(), "HEAD $url: ${response.message}")
            }
            return metadataOf(response, response.header("Content-Length")?.toLongOrNull() ?: -1L)
        }
    }

    /**
     * Fetches url into temp, continuing from temp's current length, then moves temp to target.
     * onProgress gets the bytes on disk and the total (-1 when unknown). Returns the object's
     * metadata.
     */
    fun download(
        url: String,
        headers: Map<String, String>,
        temp: File,
        target: File,
        onProgress: (Long, Long) -> Unit
    ): ObjectMetadata {
        temp.parentFile?.mkdirs()
        target.parentFile?.mkdirs()
        val offset = if (temp.isFile) temp.length() else 0L
        val request = Request.Builder().url(url).get().apply {
            headers.forEach { (name, value) -> header(name, value) }
            if (offset > 0) header("Range", "bytes=$offset-")
        }.build()
        client.newCall(request).execute().use { response ->
            if (response.code == 416 && offset > 0) {
                // The partial file does not fit the object any more: start over.
                temp.delete()
                return download(url, headers, temp, target, onProgress)
            }
            if (!response.isSuccessful) {
                throw StorageException(response.code.toString(), "GET $url: ${response.message}")
            }
            val body = response.body ?: throw StorageException("EmptyBody", "GET $url: no body")
            // 206 continues the partial file; a full answer replaces it.
            val append = response.code == 206 && offset > 0
            var done = if (append) offset else 0L
            val length = body.contentLength()
            val total = if (length >= 0) done + length else -1L
            body.byteStream().use { input ->
                FileOutputStream(temp, append).use { output ->
                    val buffer = ByteArray(16 * 1024)
                    var lastReport = 0L
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        if (done - lastReport >= 64 * 1024) {
                            lastReport = done
                            onProgress(done, total)
                        }
                    }
                }
            }
            if (total >= 0 && done != total) {
                throw StorageException("IncompleteBody", "GET $url: $done of $total bytes")
            }
            onProgress(done, total)
            if (target.exists() && !target.delete()) {
                throw StorageException("FileError", "cannot replace $target")
            }
            if (!temp.renameTo(target)) {
                temp.copyTo(target, overwrite = true)
                temp.delete()
            }
            return metadataOf(response, done)
        }
    }

    private fun metadataOf(response: Response, contentLength: Long): ObjectMetadata {
        return ObjectMetadata().apply {
            lastModified = response.headers.getDate("Last-Modified")
            this.contentLength = contentLength
        }
    }
}
