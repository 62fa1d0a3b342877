/*
 * Opens the receipt screen with the extras a payment result passes and checks the details text. It
 * then taps share and checks that a PDF named after the transaction id is written under the app's
 * external files directory and that a chooser Intent follows. The test runs with ShadowPdfDocument
 * registered as a shadow.
 */
package com.ixvirel.adanielectricity.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.pdfgenerator.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

/** The receipt the payment result opens: shown, written as a PDF and shared. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPdfDocument.class)
public class ReceiptTest {

    @Test
    public void receiptIsWrittenAsPdfAndShared() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("t_id", "TX42").putExtra("amount", "450.00").putExtra("ac_no", "000100200300")
                .putExtra("date", "2026-12-01 10:00:00").putExtra("from", "payment_log")
                .putExtra("payment_mode", "BILLDESK").putExtra("txt_status", "SUCCESS");
        MainActivity receipt = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView details = receipt.findViewById(R.id.txt_receipt_details);
        assertTrue(details.getText().toString().contains("Transaction Id: TX42"));

        shadowOf(receipt).getNextStartedActivity(); // the storage permission request
        receipt.findViewById(R.id.txt_share).performClick();
        // The file name is pdf_ followed by the t_id extra, so TX42 gives pdf_TX42.pdf. A
        // non-empty file shows the write finished within the click.
        File pdf = new File(receipt.getExternalFilesDir(null), "Dynamic_PDF_Generation/pdf_TX42.pdf");
        assertTrue(pdf.length() > 0);
        // peekNextStartedActivity looks without consuming, so the final getNextStartedActivity
        // still returns the chooser. The wait is at most 60 passes of 50 ms.
        for (int i = 0; i < 60 && shadowOf(receipt).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(receipt).getNextStartedActivity().getAction());
    }
}
