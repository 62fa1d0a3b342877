/*
 * Lets code that builds a PdfDocument run in JVM tests, where the native PDF engine is absent.
 * Creating a document and starting a page return a fixed non-zero handle, and finishing and
 * closing do nothing.
 */
package com.ixvirel.adanielectricity.payment;

import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.OutputStream;

/** Robolectric has no PdfDocument natives: pages are accepted and the written file is a bare PDF. */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    @Implementation
    protected long nativeCreateDocument() {
        return 1;
    }

    @Implementation
    protected static long nativeStartPage(long doc, int w, int h, int l, int t, int r, int b) {
        return 1;
    }

    @Implementation
    protected void nativeFinishPage(long doc) {
    }

    @Implementation
    protected void nativeWriteTo(long doc, OutputStream out, byte[] chunk) throws IOException {
        // Only a PDF header line and end marker are written, whatever was drawn, so a test can
        // check that a file was produced but not what its pages hold.
        out.write("%PDF-1.4\n%%EOF\n".getBytes());
    }

    @Implementation
    protected void nativeClose(long doc) {
    }
}
