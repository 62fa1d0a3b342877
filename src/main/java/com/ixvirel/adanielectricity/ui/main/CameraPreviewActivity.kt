/*
 * Lets the user take a photo through the system camera app and shows the returned bitmap. When
 * another activity started this one for a result, the photo is also written as a JPEG to the cache
 * directory and its path is returned under "image_path", closing the screen. When started plainly,
 * the photo only stays on screen. The injected DAO, ciphers, preferences and view model are not
 * read in this class.
 */
package com.ixvirel.adanielectricity.ui.main

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.account.db.SubCaDao2
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.myaccount.directions.AccountViewModel
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.BaseActivity
import java.io.File
import javax.inject.Inject

/** The banner's photo screen: takes a picture with the camera app and shows it. */
class CameraPreviewActivity : BaseActivity() {

    @Inject
    lateinit var sharedPref: SharedPref

    @Inject
    lateinit var subCaDao: SubCaDao2

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var viewModel: AccountViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_preview)
        findViewById<View>(R.id.back).apply {
            visibility = View.VISIBLE
            setOnClickListener { finish() }
        }
        findViewById<View>(R.id.txt_capture).setOnClickListener {
            try {
                // No output URI is given, so the camera app returns only a small bitmap in the
                // "data" extra. When no app handles ACTION_IMAGE_CAPTURE, startActivityForResult
                // throws ActivityNotFoundException, and the catch turns that into a toast.
                startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1)
            } catch (e: Exception) {
                AppUtils.showToast("No camera app found", this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled captures and other request codes are ignored; a missing or non-Bitmap "data"
        // extra also leaves the preview unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            (data?.extras?.get("data") as? Bitmap)?.let {
                findViewById<ImageView>(R.id.img_preview).setImageBitmap(it)
                // Opened for a result (the meter reading's photo): the photo's path goes back.
                if (callingActivity != null) {
                    // The same file name is used every time, so each photo overwrites the one
                    // before it in the cache directory.
                    val file = File(cacheDir, "photo.jpg")
                    // Compressed at quality 50 out of 100; use closes the stream even if compress
                    // throws.
                    file.outputStream().use { out -> it.compress(Bitmap.CompressFormat.JPEG, 50, out) }
                    setResult(RESULT_OK, Intent().putExtra("image_path", file.path))
                    finish()
                }
            }
        }
    }

    override fun setLoading(bool: Boolean) {
    }
}
