/*
 * Fetches paged ride history and single history items from the API, and downloads an item's
 * invoice to app-private storage. Each API call goes through getResource, which yields a Result.
 * For the invoice, a Success body is streamed into a file in a "tmp" folder under filesDir, and
 * that File is returned. The folder is wiped before every write, so only the latest download is
 * kept, and a File returned earlier may no longer exist.
 */
package sylatro.ua.atom.data.ridehistory

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import javax.inject.Singleton
import sylatro.ua.atom.data.Repository
import sylatro.ua.atom.data.Result
import okhttp3.ResponseBody
import timber.log.Timber

@Singleton
class RideHistoryRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val rideHistoryApi: RideHistoryApi
) : Repository() {

    suspend fun getHistory(page: Int) = getResource { rideHistoryApi.getHistory(page) }

    suspend fun getHistoryItem(itemId: Int) = getResource { rideHistoryApi.getHistoryItem(itemId) }

    suspend fun getHistoryItemInvoice(fileUrl: String) = downloadFileFromUrl(fileUrl, "Invoice.pdf")

    /**
     * A response that is not a Success is passed back as an Error. A Success whose body cannot be
     * written becomes a new Error.
     */
    private suspend fun downloadFileFromUrl(fileUrl: String, fileName: String): Result<File> {
        val response = getResource { rideHistoryApi.downloadFileFromUrl(fileUrl) }
        return if (response is Result.Success) {
            val file = writeResponseBodyToFile(response.data, fileName)
            if (file == null) {
                Result.Error(Exception("Error while writing ResponseBody to File"))
            } else {
                Result.Success(file)
            }
        } else {
            response as Result.Error
        }
    }

    private fun writeResponseBodyToFile(body: ResponseBody, fileName: String): File? {
        val file: File = getTmpFileSaveLocation(fileName)
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        return try {
            // Copies the body through a 4096-byte buffer: a 10,000-byte body is read as 4096, 4096
            // and 1808 bytes, and then read returns -1.
            val fileReader = ByteArray(4096)
            inputStream = body.byteStream()
            outputStream = FileOutputStream(file)
            while (true) {
                val read: Int = inputStream.read(fileReader)
                if (read == -1) break
                outputStream.write(fileReader, 0, read)
            }
            outputStream.flush()
            file
        } catch (e: Exception) {
            Timber.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
    }

    private fun getTmpFileSaveLocation(fileName: String): File {
        val tmpDir = File(context.filesDir, FILE_FOLDER_TMP)
        // Deleting and recreating the folder removes the file from any earlier download before the
        // new one is written.
        tmpDir.deleteRecursively()
        tmpDir.mkdir()
        return File(context.filesDir, "$FILE_FOLDER_TMP/$fileName")
    }

    companion object {
        private const val FILE_FOLDER_TMP = "tmp"
    }
}
