/*
 * Builds the Android view for one parsed Content. The options are a text view, an inflated video
 * container, a drawable image that opens ImageZoomActivity on tap, an asset GIF in a GifWebView,
 * or a music container wired to a MediaPlayer. The methods are independent of each other, and each
 * uses the given Context for resources, inflation or starting activities. Image and GIF values
 * pass through TextUtils.removeExtension before they are used as a resource name or an asset path.
 */
package com.evvemex.body.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvemex.body.R;
import com.evvemex.body.activities.ImageZoomActivity;
import com.evvemex.body.gif.GifWebView;
import com.evvemex.body.models.Content;

import java.io.IOException;

public class ViewFactory {

    // View types for Contents
    public enum ContentType { TEXT, VIDEO, MUSIC, IMAGE, GIF }

    // Return new text view
    public View getTextView(Context context, Content content) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setText(content.getValue());
        // Size 16 is in scaled pixels, the TextView default unit, while the top padding of 40 is
        // in raw pixels.
        textView.setTextSize(16);
        textView.setTextColor(context.getResources().getColor(R.color.color_content_description));
        textView.setPadding(0,40,0,0);
        return textView;
    }

    // Return new video button
    public View getVideoButton(final Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated without a parent, so the root layout params from the XML are dropped until the
        // caller adds the view to a container.
        return layoutInflater.inflate(R.layout.layout_youtube_container, null);
    }

    // Return new image view
    public View getImageView(final Context context, Content content) {
        ImageView img = new ImageView(context);
        final String imageName = TextUtils.removeExtension(content.getValue());

        img.setScaleType(ImageView.ScaleType.FIT_XY);
        img.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        img.setAdjustViewBounds(true);
        img.setPadding(0,5,5,80);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the extension-less name, not a full path, under the "PATH_IMAGE" key.
                Intent myIntent = new Intent(context, ImageZoomActivity.class);
                myIntent.putExtra("PATH_IMAGE", imageName);
                context.startActivity(myIntent);
            }
        });
        // Looks up a drawable of that name in the app package; getIdentifier returns 0 when no
        // such drawable exists.
        int resourcesID = context.getResources().getIdentifier(imageName, "drawable",
                context.getPackageName());
        img.setImageResource(resourcesID);
        return img;
    }

    public View getGifView(final Context context, Content content) {
        GifWebView gif = new GifWebView(context);
        final String imageName = TextUtils.removeExtension(content.getValue());
        // ".gif" is appended to the name, and the file is loaded from the assets folder rather
        // than from drawables.
        gif.setGifAssetPath("file:///android_asset/" + imageName + ".gif");
        return gif;
    }

    // Return new music container
    public View getMusicView(Context context, Content content) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated without a parent, like the video container.
        final View myView = layoutInflater.inflate(R.layout.layout_music_container, null);
        final MediaPlayer mp = new MediaPlayer();
        try {
            // openFd needs the asset stored uncompressed; if it fails, the IOException is caught,
            // the player is released and the container is still returned.
            AssetFileDescriptor descriptor = context.getAssets().openFd(content.getValue());
            // setDataSource must run before the descriptor is closed.
            try {
                mp.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            } finally {
                descriptor.close();
            }
            // prepare is synchronous, so the asset is loaded on the calling thread before the
            // button is wired.
            mp.prepare();
            mp.setVolume(1.0f, 1.0f);
            // Looping makes the track restart at its end until it is paused or released.
            mp.setLooping(true);
            // The play button starts the player, and a second tap pauses it.
            myView.findViewById(R.id.btnPlay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mp.isPlaying()) {
                        mp.pause();
                    } else {
                        mp.start();
                    }
                }
            });
            // The player is released when the screen closes and the view leaves its window.
            myView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    mp.release();
                }
            });
        } catch (IOException e) {
            // On this path the play button never gets a listener, so tapping the returned
            // container does nothing.
            mp.release();
            e.printStackTrace();
        }
        return myView;
    }
}
