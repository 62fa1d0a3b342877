// Stand-in for PRDownloader (com.downloader, JitPack only, not served here): told on the main thread when a download ends.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
