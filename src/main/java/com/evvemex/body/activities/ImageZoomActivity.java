/*
 * Shows a single drawable, named by the PATH_IMAGE extra. The ImageView becomes the whole content
 * view, with no layout file.
 */
package com.evvemex.body.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

public class ImageZoomActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PATH_IMAGE is a drawable name, looked up as ViewFactory does.
        ImageView img = new ImageView(this);
        // A name with no matching drawable gives resource id 0.
        img.setImageResource(getResources().getIdentifier(getIntent().getStringExtra("PATH_IMAGE"),
                "drawable", getPackageName()));
        setContentView(img);
    }
}
