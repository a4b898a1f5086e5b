/*
 * Packs a set of file paths into a new temporary zip in the app cache directory and returns that
 * file, or null when any step fails. Each input is streamed in 1024-byte chunks into its own
 * entry, named after the file's name.
 */
package app.misc

import android.content.Context
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import timber.log.Timber

class ZipBackupTask(
    private val paths: HashSet<String>,
    private val context: Context
) {

    fun zip(): File? {
        try {
            val filesToZip = paths.map { path ->
                File(path)
            }
            // Each call creates a new uniquely named file starting with tmp and ending in .zip;
            // earlier archives are not deleted here.
            val compressedFile = File.createTempFile(
                "tmp",
                ".zip",
                File(context.cacheDir.absolutePath)
            )
            ZipOutputStream(
                BufferedOutputStream(
                    FileOutputStream(
                        compressedFile.absolutePath
                    )
                )
            ).use { zos ->
                filesToZip.forEach { fileToZip ->
                    FileInputStream(fileToZip).use { fis ->
                        BufferedInputStream(fis).use { bis ->
                            // Entry name is the part of the path from its last slash on
                            val origin =
                                fileToZip
                                    .absolutePath
                                    .substring(
                                        fileToZip.absolutePath.lastIndexOf("/")
                                    )
                            // For /data/x/log.txt the name is /log.txt, leading slash kept; two
                            // paths ending in the same file name give the same entry name, so
                            // putNextEntry throws ZipException and the whole call returns null.
                            val zipEntry = ZipEntry(origin)
                            zos.putNextEntry(zipEntry)
                            bis.copyTo(zos, 1024)
                        }
                    }
                }
            }//use
            // use has closed the zip stream before this point, so the returned file holds a
            // finished archive.
            return compressedFile
        } catch (e: Exception) {
            // A missing or unreadable path aborts the whole archive; no partial result is
            // returned.
            Timber.e(e.localizedMessage)
            return null
        }

    }
}
