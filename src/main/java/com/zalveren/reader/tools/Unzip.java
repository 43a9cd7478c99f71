/*
 * Extracts each file entry of a zip archive into a target directory, creating it and any needed
 * parent directories. Each destination is resolved to its canonical path and must lie under the
 * canonical target directory, otherwise extraction stops with an IOException and files already
 * written remain. Entries are copied through a BUFFER_SIZE buffer.
 */
package com.zalveren.reader.tools;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class Unzip {

    private static final String TAG = "Unzip";

    private static final int BUFFER_SIZE = 8192;

    public static void unZip(File zipFile, File targetDirectory) throws IOException {

        // Throws when the directory is missing and cannot be created.
        if (!targetDirectory.exists() && !targetDirectory.mkdirs()) {
            throw new IOException();
        }

        // entries must stay inside the target directory
        String targetPath = targetDirectory.getCanonicalPath() + File.separator;

        ZipFile zip = new ZipFile(zipFile);
        Enumeration zipFileEntries = zip.entries();

        while (zipFileEntries.hasMoreElements()) {
            // grab a zip file entry
            ZipEntry entry = (ZipEntry) zipFileEntries.nextElement();
            // Directory entries are skipped; directories come from file entries' parent paths, so
            // empty directories are not recreated.
            if (!entry.isDirectory()) {
                File destFile = new File(targetDirectory, entry.getName());

                // The trailing separator in targetPath makes a sibling fail the prefix test, e.g.
                // target "out" against "out2/x", and "../x" resolves outside and is rejected.
                if (!destFile.getCanonicalPath().startsWith(targetPath)) {
                    zip.close();
                    throw new IOException("Entry is outside of the target directory");
                }

                if( !destFile.getParentFile().exists() && !destFile.getParentFile().mkdirs() ) {
                    throw new IOException();
                }

                Log.i(TAG, "Destination file path" + destFile.getAbsolutePath());

                BufferedInputStream is = new BufferedInputStream(zip.getInputStream(entry));

                // An existing file at the destination is overwritten.
                FileOutputStream os = new FileOutputStream(destFile);
                BufferedOutputStream dest = new BufferedOutputStream(os, BUFFER_SIZE);

                int currentByte;
                byte data[] = new byte[BUFFER_SIZE];

                // read returns how many bytes it filled, and only that many are written; -1 ends
                // the entry.
                while ((currentByte = is.read(data, 0, BUFFER_SIZE)) != -1) {
                    dest.write(data, 0, currentByte);
                }

                dest.flush();
                dest.close();
                is.close();
            }
        }

        zip.close();
    }
}
