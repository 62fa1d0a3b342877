/*
 * Shows a PDF whose location and screen title arrive as intent extras, inside a header layout
 * where most controls are hidden and only the back arrow and the title are shown. The share icon
 * wraps the file in a FileProvider URI, grants read access and opens a chooser with a send intent.
 * The back icon uses the normal back handling. Header views are fetched through an id-to-view map,
 * so a view that has been found once is not searched for again.
 */
package com.ixvirel.adanielectricity.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import com.ixvirel.adanielectricity.R;
import com.pdfview.PDFView;

import app.bottomnav.AppUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

public final class BillPreviewActivity extends AppCompatActivity {

    // Views already looked up by id
    private HashMap viewCache;

    /**
     * Empties the map but keeps it, so later lookups search the view tree again.
     */
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * A stored null counts as a miss, so an id that was not found is searched for again on the
     * next call.
     */
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    private final void shareFile(File file) {
        try {
            Context applicationContext = getApplicationContext();
            // The authority is the package name plus ".provider", and a provider with that
            // authority must be declared; otherwise getUriForFile throws and the catch below takes
            // over.
            Uri uri = FileProvider.getUriForFile(this, applicationContext.getPackageName() + ".provider", file);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.setType("application/pdf");
            // This flag grants read access to the app that receives the intent.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent createChooser = Intent.createChooser(intent, "Share File");
            // Every app that can take the share gets read access to the file
            Iterator it = getPackageManager().queryIntentActivities(createChooser, PackageManager.MATCH_DEFAULT_ONLY).iterator();
            while (it.hasNext()) {
                grantUriPermission(((ResolveInfo) it.next()).activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            startActivity(createChooser);
        } catch (Exception e) {
            // Any failure, from building the URI to opening the chooser, is only printed, and the
            // user stays on the preview.
            e.printStackTrace();
        }
    }

    /**
     * Static entry that the click listener uses to reach the private share method.
     */
    public static final void shareFileFrom(BillPreviewActivity billPreviewActivity, File file) {
        billPreviewActivity.shareFile(file);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content view must be set before any lookup, or findViewById and getCachedView return
        // null.
        setContentView(R.layout.activity_webview);
        AppUtils.applyWindowStyle(getWindow());
        // path is used as the full location of the PDF; title fills the header and decides whether
        // sharing is offered.
        String path = getIntent().getStringExtra("path");
        String title = getIntent().getStringExtra("title");
        String fileName = getIntent().getStringExtra("file_name");
        PDFView pdfView = (PDFView) findViewById(R.id.pdfViewer);
        // For the FAQ document the share icon is hidden, so it cannot be tapped even though a
        // listener is attached below.
        if ("FAQ".equals(title)) {
            ImageView shareButton = (ImageView) getCachedView(R.id.txt_share);
            shareButton.setVisibility(View.GONE);
        }
        new File(path, fileName);
        final File file = new File(path);
        pdfView.fromFile(file).show();
        ((ImageView) getCachedView(R.id.txt_share)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BillPreviewActivity.shareFileFrom(BillPreviewActivity.this, file);
            }
        });
        // Hides the logo, call, notification and logout controls of the header, then shows the
        // title and the back arrow.
        ImageView headLogo = (ImageView) getCachedView(R.id.head_logo);
        headLogo.setVisibility(View.GONE);
        LinearLayout callLayout = (LinearLayout) getCachedView(R.id.llcall);
        callLayout.setVisibility(View.GONE);
        ImageView notifyImage = (ImageView) getCachedView(R.id.notify_img);
        notifyImage.setVisibility(View.GONE);
        // The notification badge is a CardView, held through its FrameLayout supertype to set its
        // visibility.
        FrameLayout notifyCount = (CardView) getCachedView(R.id.crd_notify_cnt);
        notifyCount.setVisibility(View.GONE);
        ImageView logoutButton = (ImageView) getCachedView(R.id.logout);
        logoutButton.setVisibility(View.GONE);
        TextView header = (TextView) getCachedView(R.id.txt_header);
        header.setVisibility(View.VISIBLE);
        ImageView backButton = (ImageView) getCachedView(R.id.back);
        backButton.setVisibility(View.VISIBLE);
        ((ImageView) getCachedView(R.id.back)).setImageResource(R.drawable.back);
        TextView headerText = (TextView) getCachedView(R.id.txt_header);
        headerText.setText(title);
        ((ImageView) getCachedView(R.id.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Runs the default back action, which closes the preview because this activity
                // does not override it.
                BillPreviewActivity.this.onBackPressed();
            }
        });
    }
}
