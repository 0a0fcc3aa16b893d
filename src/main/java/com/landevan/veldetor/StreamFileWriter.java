/*
 * Copies an input stream into a named file in the app-specific external files directory, logging
 * instead of throwing on I/O errors.
 */
package com.landevan.veldetor;

import android.content.Context;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

class StreamFileWriter {
    private final Context context;

    StreamFileWriter(Context context) {
        this.context = context;
    }

    void writeStreamToFile(InputStream in, String fileName) {
        // A null stream or file name makes the call do nothing.
        if (in == null || fileName == null) {
            return;
        }

        // FileOutputStream truncates, so an existing file with the same name is overwritten.
        File file = new File(context.getExternalFilesDir(null), fileName);

        BufferedOutputStream result = null;

        try {
            result = new BufferedOutputStream(new FileOutputStream(file));
            int i;

            // Copies one byte at a time, and the buffered output stream groups the writes.
            while ((i = in.read()) != -1) {
                result.write(i);
            }
            result.flush();
        } catch (IOException e) {
            // Errors are only logged, so callers get no signal that a write failed or stopped
            // partway.
            Logger.Companion.e("FileRepository", e);
        } finally {
            try {
                if (result != null) {
                    in.close();
                    result.close();
                }
            } catch (IOException e) {
                Logger.Companion.e("FileRepository", e);
            }
        }
    }
}
