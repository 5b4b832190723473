/*
 * Callbacks for DownloadHandler stages; fileDownloaded returns true to claim the result from later
 * listeners.
 */
package com.elrerel.download;

public interface DownloadListener
{
    void fileRegisterdToBeDownloaded(Download download);

    void downloadProgress(Download download, int downloadProgress);

    boolean fileDownloaded(Download download);

    void fileDownloadedButAlreadyHandled(Download download);
}
