// Stand-in for PRDownloader (com.downloader, JitPack only, not served here): starts a download of a URL into a folder under a file name.
package com.downloader;

public final class PRDownloader {
    private PRDownloader() {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
