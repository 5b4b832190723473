/*
 * One transfer: the source URL, the local target path, and a success flag that DownloadHandler
 * sets after the transfer ends.
 */
package com.elrerel.download;

public class Download
{
    private String identifier;
    String path;
    boolean gelukt;

    public Download(String identifier, String path)
    {
        this.identifier = identifier;
        this.path = path;
    }

    public String getIdentifier()
    {
        return identifier;
    }

    public boolean isGelukt()
    {
        return gelukt;
    }
}
