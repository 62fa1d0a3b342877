// Stand-in for the payment gateway SDK core: not served here; logos are not fetched, the placeholder shows.
package com.cashfree.pg.core.api.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CFNetworkImageView extends AppCompatImageView {
    public CFNetworkImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Logos are not fetched here: the placeholder shows. */
    public void loadUrl(String url, int placeholder) { setImageResource(placeholder); }
}
