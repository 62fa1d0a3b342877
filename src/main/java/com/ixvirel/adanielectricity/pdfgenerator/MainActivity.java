/*
 * Shows a single electricity-payment receipt built from the launching intent's extras, and lets
 * the user share it as a PDF. onCreate copies the extras into string fields, wraps them in one
 * PdfModel that ReceiptAdapter displays, and wires the header buttons. Tapping share renders the
 * rlPdfView layout through createPdf into pdf_<transactionId>.pdf under the app's external files
 * directory. After a 500 ms timer, the same path is rebuilt and handed to shareFile. Because the
 * file name depends on transactionId, onCreate must read the extras before any share tap can reach
 * createPdf.
 */
package com.ixvirel.adanielectricity.pdfgenerator;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.main.pdf.PdfModel;
import app.core.main.pdf.ReceiptAdapter;

import com.ixvirel.adanielectricity.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Receipt screen whose fields are filled once in onCreate and read later by the share flow and
 * createPdf.
 */
public final class MainActivity extends AppCompatActivity {

    @NotNull
    private String globalPathFile = "";
    private List<PdfModel> pdfModels;
    private int pageWidthInPixel;
    /**
     * Maps a view id to the View found for it; it is created lazily by findCachedView and emptied
     * by clearViewCache.
     */
    private HashMap viewCache;

    /**
     * Set by createPdf from the rendered view's measured size, so both page dimensions always
     * match the last view drawn.
     */
    private int pageHeightInPixel;
    /**
     * All default to "" in the constructor; onCreate overwrites only the ones its extras and
     * branches reach.
     */
    private String transactionId, amount, accountNo, tDate, sourceScreen, tType;
    private String receiptNumber, paymentType, paymentMode, orderId, bankTransactionId, txtStatus;
    private String customerId, txnRefNo, bankRefNo, smTxnId;

    /**
     * Starting every field at "" means payment details absent for a given source or mode reach
     * PdfModel as empty text, not null.
     */
    public MainActivity() {
        transactionId = "";
        amount = "";
        accountNo = "";
        tDate = "";
        sourceScreen = "";
        tType = "";
        receiptNumber = "";
        paymentType = "";
        paymentMode = "";
        orderId = "";
        bankTransactionId = "";
        txtStatus = "";
        customerId = "";
        txnRefNo = "";
        bankRefNo = "";
        smTxnId = "";
    }

    /**
     * Request code 111 must match the value checked in onRequestPermissionsResult.
     */
    private void requestStoragePermission() {
        requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 111);
    }

    /**
     * Exposes the file through a FileProvider whose authority is the package name plus
     * ".provider", then offers it via an ACTION_SEND chooser typed application/pdf. Any exception,
     * such as getUriForFile rejecting a file outside the provider's configured paths, is only
     * printed, so the user sees no chooser.
     */
    private void shareFile(File file) {
        try {
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            Uri uriForFile = FileProvider.getUriForFile(this, applicationContext.getPackageName() + ".provider", file);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.STREAM", uriForFile);
            intent.setType("application/pdf");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent createChooser = Intent.createChooser(intent, "Share File");
            // Resolves which activities can take the chooser intent, so that each one's package
            // can be granted access below.
            List<ResolveInfo> queryIntentActivities = getPackageManager().queryIntentActivities(createChooser, PackageManager.MATCH_DEFAULT_ONLY);
            Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "this.packageManager.quer\u2026EFAULT_ONLY\n            )");
            // Every app that may handle the chooser needs read/write access to the shared URI
            Iterator<ResolveInfo> it = queryIntentActivities.iterator();
            while (it.hasNext()) {
                grantUriPermission(it.next().activityInfo.packageName, uriForFile, 3);
            }
            startActivity(createChooser);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Canonical paths resolve ".." segments and symlinks before comparing. The appended separator
     * stops a sibling such as "/x/Dir2/a.pdf" from matching base "/x/Dir". If canonicalisation
     * fails, the file is treated as outside.
     */
    private static boolean isInDirectory(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * On a miss, looks the id up in the layout and stores the result. A null lookup is stored too,
     * but the null check means such ids are looked up again on every call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    /**
     * Renders the view into a one-page PDF sized exactly to the view, for example a view measuring
     * 1080×2400 gives a 1080×2400 page numbered 1.
     */
    public final void createPdf(@NotNull Context context, @NotNull View view) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "content");
        PdfDocument pdfDocument = new PdfDocument();
        // Zero specs mean UNSPECIFIED, so the view reports its natural size rather than the size
        // of the screen.
        view.measure(0, 0);

        pageHeightInPixel = view.getMeasuredHeight();
        pageWidthInPixel = view.getMeasuredWidth();
        PdfDocument.PageInfo pageInfoCreate = new PdfDocument.PageInfo.Builder(this.pageWidthInPixel, this.pageHeightInPixel, 1).create();
        PdfDocument.Page pageStartPage = pdfDocument.startPage(pageInfoCreate);
        // Without laying the view out at the measured bounds, drawing onto the page canvas would
        // use stale or empty bounds.
        view.layout(0, 0, this.pageWidthInPixel, this.pageHeightInPixel);
        Intrinsics.checkNotNullExpressionValue(pageStartPage, "page");
        view.draw(pageStartPage.getCanvas());
        pdfDocument.finishPage(pageStartPage);
        // Asks the view to redraw and re-layout so its on-screen appearance recovers from the
        // manual measure and layout above.
        view.invalidate();
        view.requestLayout();

        // Replaces the process VM policy with a default one that has no detections enabled.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // getExternalFilesDir returns null when shared storage is unavailable; the check then
        // throws and no PDF is produced.
        File externalFilesDir = context.getExternalFilesDir(null);
        Intrinsics.checkNotNull(externalFilesDir);
        Intrinsics.checkNotNullExpressionValue(externalFilesDir, "context.getExternalFilesDir(null)!!");

        String dirPath = externalFilesDir.getAbsolutePath() + "/Dynamic_PDF_Generation/";
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // For transactionId "T123" this gives ".../Dynamic_PDF_Generation/pdf_T123.pdf". If the
        // extra was missing, the id is the text "null" and the file is pdf_null.pdf.
        String strJoinFileName = dirPath + "pdf_" + transactionId + ".pdf";
        File file = new File(strJoinFileName);
        file.exists();
        // The id comes from intent extras, so a value containing path segments could point outside
        // the folder; in that case nothing is written and the document is closed.
        if (!isInDirectory(dir, file)) {
            pdfDocument.close();
            return;
        }

        // A write failure is printed only, and the document is closed on both paths.
        try {
            pdfDocument.writeTo(new FileOutputStream(file));
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        pdfDocument.close();
    }

    @NotNull
    public final String getGlobalPathFile() {
        return this.globalPathFile;
    }

    public final void setGlobalPathFile(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.globalPathFile = str;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);

        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle extras = intent.getExtras();

        // String.valueOf on a missing key yields the four-letter text "null", not a null
        // reference, and the later checks rely on this.
        if (extras != null) {
            transactionId = String.valueOf(extras.getString("t_id"));
            amount = String.valueOf(extras.getString("amount"));
            accountNo = String.valueOf(extras.getString("ac_no"));
            tDate = String.valueOf(extras.getString("date"));
            sourceScreen = String.valueOf(extras.getString("from"));
            tType = String.valueOf(extras.getString("t_type"));
            try {
                txtStatus = String.valueOf(extras.getString("txt_status"));
            } catch (Exception ignored) {}

            // Receipt, order and bank fields are read only for the payment_log source; for other
            // sources they stay "".
            if (Intrinsics.areEqual(sourceScreen, "payment_log")) {
                receiptNumber = String.valueOf(extras.getString("receipt_number"));
                paymentType = String.valueOf(extras.getString("payment_type"));
                paymentMode = String.valueOf(extras.getString("payment_mode"));
                orderId = String.valueOf(extras.getString("order_id"));
                bankTransactionId = String.valueOf(extras.getString("bank_t_id"));

                // SMTXNID is kept only when it is present and non-empty, so an empty extra leaves
                // smTxnId at "".
                if (Intrinsics.areEqual(paymentMode, "INGENICO")) {
                    String smTxnid = extras.getString("SMTXNID");
                    boolean z2 = smTxnid == null || smTxnid.length() == 0;
                    if (!z2) smTxnId = String.valueOf(extras.getString("SMTXNID"));
                }

                if (Intrinsics.areEqual(paymentMode, "BILLDESK")) {
                    customerId = String.valueOf(extras.getString("cust_id"));
                    txnRefNo = String.valueOf(extras.getString("txn_ref_no"));
                    bankRefNo = String.valueOf(extras.getString("bank_ref_no"));
                }
            }
        }

        ArrayList<PdfModel> arrayList = new ArrayList<>();
        PdfModel pdfModel = new PdfModel();
        pdfModel.setVisible(true);
        pdfModel.setTransactionType(tType);
        pdfModel.setDate(tDate);
        pdfModel.setSource(sourceScreen);
        pdfModel.setAmount(amount);
        pdfModel.setAccountNo(accountNo);
        pdfModel.setTransactionId(transactionId);
        pdfModel.setReceiptNumber(receiptNumber);
        pdfModel.setPaymentType(paymentType);
        pdfModel.setPaymentMode(paymentMode);
        pdfModel.setOrderId(orderId);
        pdfModel.setBankTransactionId(bankTransactionId);
        pdfModel.setCustomerId(customerId);
        pdfModel.setTxnRefNo(txnRefNo);
        pdfModel.setBankRefNo(bankRefNo);

        // The value is passed only when non-empty; otherwise PdfModel keeps whatever default it
        // has for that field.
        CharSequence statusText = smTxnId;
        if (!(statusText == null || statusText.length() == 0)) pdfModel.setSmTxnId(smTxnId);

        statusText = txtStatus;
        // Status falls back to "Success" when it is empty or is the text "null". For example, a
        // missing txt_status extra becomes "null" above and is shown as "Success".
        pdfModel.setStatus((statusText == null || statusText.length() == 0 || Intrinsics.areEqual(txtStatus, "null")) ? "Success" : txtStatus);

        arrayList.add(pdfModel);
        pdfModels = arrayList;

        // The list always holds exactly one receipt, built above.
        RecyclerView rvShowDemo = findViewById(R.id.bill);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        Intrinsics.checkNotNullExpressionValue(rvShowDemo, "rvShowDemo");
        rvShowDemo.setLayoutManager(linearLayoutManager);

        ReceiptAdapter receiptAdapter = new ReceiptAdapter();
        List<PdfModel> list = pdfModels;
        Intrinsics.checkNotNull(list);
        receiptAdapter.setItems(list);
        rvShowDemo.setAdapter(receiptAdapter);

        requestStoragePermission();

        StringBuilder sbAppend = new StringBuilder();
        File externalFilesDir2 = getExternalFilesDir(null);
        Intrinsics.checkNotNull(externalFilesDir2);
        Intrinsics.checkNotNullExpressionValue(externalFilesDir2, "getExternalFilesDir(null)!!");

        // Must produce the same path as dirPath plus the file name in createPdf; if either format
        // changes alone, the timer would look for a file that was never written.
        String strJoinFileName2 = sbAppend.append(externalFilesDir2.getAbsolutePath()).append("/Dynamic_PDF_Generation/").append("pdf_").append(transactionId).append(".pdf").toString();

        ((ImageView) findCachedView(R.id.txt_share)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MainActivity mainActivity = MainActivity.this;
                RelativeLayout relativeLayout = (RelativeLayout) mainActivity.findCachedView(R.id.rlPdfView);
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "rlPdfView");
                mainActivity.createPdf(mainActivity, relativeLayout);
                // Give the PDF time to be written before sharing it
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        File pdfFile = new File(strJoinFileName2);
                        if (isInDirectory(new File(externalFilesDir2, "Dynamic_PDF_Generation"), pdfFile)) {
                            shareFile(pdfFile);
                        }
                    }
                }, 500L);
            }
        });

        // These header lookups go through findCachedView, so each id is resolved at most once
        // while it is found.
        ImageView head_logo = (ImageView) findCachedView(R.id.head_logo);
        Intrinsics.checkNotNullExpressionValue(head_logo, "head_logo");
        // This screen hides the home header controls and shows only the title and back button.
        head_logo.setVisibility(View.GONE);

        LinearLayout llcall = (LinearLayout) findCachedView(R.id.llcall);
        Intrinsics.checkNotNullExpressionValue(llcall, "llcall");
        llcall.setVisibility(View.GONE);

        ImageView notify_img = (ImageView) findCachedView(R.id.notify_img);
        Intrinsics.checkNotNullExpressionValue(notify_img, "notify_img");
        notify_img.setVisibility(View.GONE);

        FrameLayout crd_notify_cnt = (CardView) findCachedView(R.id.crd_notify_cnt);
        Intrinsics.checkNotNullExpressionValue(crd_notify_cnt, "crd_notify_cnt");
        crd_notify_cnt.setVisibility(View.GONE);

        ImageView logout = (ImageView) findCachedView(R.id.logout);
        Intrinsics.checkNotNullExpressionValue(logout, "logout");
        logout.setVisibility(View.GONE);

        TextView txt_header = (TextView) findCachedView(R.id.txt_header);
        Intrinsics.checkNotNullExpressionValue(txt_header, "txt_header");
        txt_header.setVisibility(View.VISIBLE);

        ImageView back = (ImageView) findCachedView(R.id.back);
        Intrinsics.checkNotNullExpressionValue(back, "back");
        back.setVisibility(View.VISIBLE);

        ((ImageView) findCachedView(R.id.back)).setImageResource(R.drawable.back);

        TextView txt_header2 = (TextView) findCachedView(R.id.txt_header);
        Intrinsics.checkNotNullExpressionValue(txt_header2, "txt_header");
        // The header title is shown but left with empty text.
        txt_header2.setText("");

        ((ImageView) findCachedView(R.id.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MainActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int i, @NotNull String[] strArr, @NotNull int[] iArr) {
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        Intrinsics.checkNotNullParameter(iArr, "grantResults");

        if (i == 111 && iArr.length > 0) {
            int grantResult = iArr[0];
        }
    }
}
