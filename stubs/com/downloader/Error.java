// Stand-in for PRDownloader (com.downloader, JitPack only, not served here): a failed download.
package com.downloader;

public class Error {
}
