/*
 * Opens a file stream for a path on behalf of Cordova code. It logs the call, then hands the
 * opened stream and its path to CreativeInfoManager before returning that same stream to the
 * caller.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class CordovaFilesBridge {
    /**
     * Tag passed with each report so that the file access is credited to Cordova.
     */
    private static final String SDK_PLUGIN = "org.apache.cordova";

    /**
     * If the path cannot be opened, the FileNotFoundException propagates and CreativeInfoManager
     * is never called.
     */
    public static FileInputStream fileInputStreamCtor(String path) throws FileNotFoundException {
        Logger.d("CordovaFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/CordovaFilesBridge;->fileInputStreamCtor(Ljava/lang/String;)Ljava/io/FileInputStream;");
        Logger.d("SafeDKFiles", "fileInputStreamCtor started, path = " + path);

        FileInputStream fis = new FileInputStream(path);
        // Reporting happens only after the open succeeds, and the caller gets back the original
        // stream.
        CreativeInfoManager.a(SDK_PLUGIN, fis, path);
        return fis;
    }
}
