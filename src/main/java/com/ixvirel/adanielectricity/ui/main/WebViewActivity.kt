/*
 * Decrypts the url extra with desCryptoMob and loads it into a WebView with JavaScript enabled.
 * The progress bar is shown just before loading starts and is hidden when the WebViewClient
 * reports that a page has finished. Setting a WebViewClient also keeps link navigation inside this
 * WebView instead of handing it to a browser.
 */
package com.ixvirel.adanielectricity.ui.main

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.bottomnav.DesCryptoMob
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.BaseActivity
import javax.inject.Inject

/**
 * Shows one of the utility's web pages: the "url" extra (encrypted with DesCryptoMob by the
 * caller) under the "title" extra.
 */
class WebViewActivity : BaseActivity() {

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        setContentView(R.layout.activity_web_view)
        findViewById<TextView>(R.id.txt_header).text = intent.getStringExtra("title")
        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
        val webView = findViewById<WebView>(R.id.webview)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                setLoading(false)
            }
        }
        // Shown before loadUrl so the bar is already visible when loading starts; onPageFinished
        // can run more than once, for example after redirects, and hides it each time.
        setLoading(true)
        webView.loadUrl(desCryptoMob.decrypt(intent.getStringExtra("url")))
    }

    override fun setLoading(bool: Boolean) {
        findViewById<ProgressBar>(R.id.progress_bar).visibility = if (bool) View.VISIBLE else View.GONE
    }
}
