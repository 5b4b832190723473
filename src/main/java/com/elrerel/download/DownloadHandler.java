/*
 * Downloads a file on its own thread and reports each stage to all registered listeners:
 * registration on the caller's thread, then progress and completion on the worker thread.
 * Completion goes to listeners in registration order until one returns true from fileDownloaded;
 * the rest get fileDownloadedButAlreadyHandled. The list is copy-on-write, so listeners can be
 * added or removed while a download iterates it.
 */
package com.elrerel.download;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CopyOnWriteArrayList;

public class DownloadHandler
{
    private static CopyOnWriteArrayList<DownloadListener> downloadListeners = new CopyOnWriteArrayList<>();

    public static void addDownloadListener(DownloadListener listener)
    {
        downloadListeners.add(listener);
    }

    public static void removeDownloadListener(DownloadListener listener)
    {
        downloadListeners.remove(listener);
    }

    public static void downloadFile(final Download download)
    {
        for(DownloadListener listener : downloadListeners)
        {
            listener.fileRegisterdToBeDownloaded(download);
        }

        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                // Set before any completion callback, so listeners can read isGelukt.
                download.gelukt = fetch(download);

                boolean handled = false;
                for(DownloadListener listener : downloadListeners)
                {
                    if(handled)
                    {
                        listener.fileDownloadedButAlreadyHandled(download);
                    }
                    else
                    {
                        // With listeners A, B, C and B returning true, A and B get fileDownloaded
                        // and C gets fileDownloadedButAlreadyHandled.
                        handled = listener.fileDownloaded(download);
                    }
                }
            }
        }).start();
    }

    private static boolean fetch(Download download)
    {
        try
        {
            HttpURLConnection connection = (HttpURLConnection) new URL(download.getIdentifier()).openConnection();
            // Negative when the server sends no length, in which case progress is reported as 0.
            int length = connection.getContentLength();
            try(InputStream inputStream = connection.getInputStream(); OutputStream outputStream = new FileOutputStream(download.path))
            {
                byte[] buffer = new byte[8192];
                int total = 0;
                int read;
                while((read = inputStream.read(buffer)) > 0)
                {
                    outputStream.write(buffer, 0, read);
                    total += read;
                    for(DownloadListener listener : downloadListeners)
                    {
                        // Percent received: 4096 of 16384 bytes gives 25.
                        listener.downloadProgress(download, length > 0 ? total * 100 / length : 0);
                    }
                }
            }

            return true;
        }
        catch(IOException e)
        {
            // Any I/O failure, including one partway through, reports false; the file at path may
            // then hold partial data.
            return false;
        }
    }
}
