/*
 * Carries a blob download from page script to a file. The caller loads the built javascript: URL
 * in the WebView; the page fetches the blob, reads it as a data URL and calls back into the
 * bridge, which decodes the data and writes the bytes under the given name.
 */
package com.example.tanwanmaoproject.view

import android.content.Context
import android.os.Environment
import android.util.Base64
import android.webkit.JavascriptInterface
import android.widget.Toast
import org.json.JSONObject
import java.io.File

/**
 * Saves files that a web page offers as blob: links. The script from
 * [getBase64StringFromBlobUrl] reads the blob in the page and hands it, Base64 encoded, to
 * [getBase64FromBlobData] of this object, added to the WebView under the name "Android".
 */
class DownloadBlobFileJSInterface(private val context: Context) {

    /** Called by the page script: writes the file into the app's Download folder. */
    @JavascriptInterface
    fun getBase64FromBlobData(base64Data: String, filename: String) {
        // reader.result is a data URL whose Base64 part follows "base64,"; without that marker the
        // whole string is decoded.
        val bytes = Base64.decode(base64Data.substringAfter("base64,"), Base64.DEFAULT)
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
        // Only the last part of the name is used, so a name with slashes still lands in dir; an
        // existing file is overwritten.
        val file = File(dir, File(filename).name)
        file.writeBytes(bytes)
        Toast.makeText(context, "已保存到 ${file.absolutePath}", Toast.LENGTH_SHORT).show()
    }

    companion object {
        /** A javascript: URL that reads [blobUrl] and passes it to getBase64FromBlobData. */
        fun getBase64StringFromBlobUrl(blobUrl: String, filename: String): String {
            // JSONObject.quote turns the URL and the name into quoted, escaped JS strings, so
            // their quotes cannot end the literal. A status other than 200 calls nothing back.
            return "javascript: var xhr = new XMLHttpRequest();" +
                    "xhr.open('GET', ${JSONObject.quote(blobUrl)}, true);" +
                    "xhr.responseType = 'blob';" +
                    "xhr.onload = function(e) {" +
                    "  if (this.status == 200) {" +
                    "    var reader = new FileReader();" +
                    "    reader.onloadend = function() {" +
                    "      Android.getBase64FromBlobData(reader.result, ${JSONObject.quote(filename)});" +
                    "    };" +
                    "    reader.readAsDataURL(this.response);" +
                    "  }" +
                    "};" +
                    "xhr.send();"
        }
    }
}
