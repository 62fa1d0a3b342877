/*
 * Downloads the body of a URL into a file, reading it through a Firebase Performance instrumented
 * HttpURLConnection in 1 MiB chunks and printing the expected and running byte counts. URL and I/O
 * errors are printed and then rethrown to the caller. The call blocks until the whole body is
 * written, so it must not run on the main thread.
 */
package app.bottomnav

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class FileDownloader {
    companion object {
        private const val MEGABYTE = 1024 * 1024
        fun downloadFile(fileUrl: String?, directory: File?) {
            try {
                val url = URL(fileUrl)
                val urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                // Asks for an uncompressed body, so the bytes written are the file itself and the
                // content length refers to them.
                urlConnection.setRequestProperty("Accept-Encoding", "identity")
                urlConnection.connect()
                val inputStream: InputStream = urlConnection.getInputStream()
                // The directory argument is opened as the output file itself, and any file already
                // at that path is overwritten.
                val fileOutputStream = FileOutputStream(directory)
                // getContentLength gives -1 when the server sends no length; the value is only
                // printed, never checked.
                val totalSize: Long = urlConnection.getContentLength().toLong()
                println("totalSize $totalSize")
                var downloadedSize: Long = 0
                val buffer = ByteArray(MEGABYTE)
                var bufferLength = 0
                var i = 0
                while ((inputStream.read(buffer).also { bufferLength = it }) > 0) {
                    i++
                    downloadedSize += bufferLength.toLong()
                    println("totalSize downsize $downloadedSize")
                    fileOutputStream.write(buffer, 0, bufferLength)
                }
                println("totalSize i $i")
                fileOutputStream.close()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                throw e
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                throw e
            } catch (e: IOException) {
                e.printStackTrace()
                throw e
            }
        }
    }
}
