/*
 * Opens ContentActivity on the first row of the first tab and checks the views it builds. It
 * covers the kind and order of each child, the video button's intent, the music play toggle and
 * its release on destroy, and the image tap into ImageZoomActivity. The assertions rely on that
 * row listing text, image, GIF, video and music entries plus one of unknown type. The media player
 * the app creates is captured through a Robolectric create listener, so tests can query its state.
 */
package com.evvemex.body;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvemex.body.activities.ContentActivity;
import com.evvemex.body.activities.ImageZoomActivity;
import com.evvemex.body.gif.GifWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {

    private MediaPlayer player;
    private ActivityController<ContentActivity> screen;
    private ContentActivity activity;
    private ViewGroup container;

    @Before
    public void openFirstItem() {
        // The host's side of audio: media info for any data source, and the player the app creates.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = mediaPlayer);
        // The extras that ListFragment puts for the first row of the first tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class)
                .putExtra("tabId", 0).putExtra("contentId", 0);
        // setup runs create, start and resume, so the container is filled before any test reads
        // it.
        screen = Robolectric.buildActivity(ContentActivity.class, intent).setup();
        activity = screen.get();
        container = activity.findViewById(R.id.container);
    }

    @Test
    public void showsContentsInOrderWithoutUnknownType() {
        // Five children: the unknown-type entry is skipped rather than leaving an empty slot, and
        // the later entries shift up.
        assertEquals(5, container.getChildCount());
        assertEquals("Stand tall and stretch your arms.", ((TextView) container.getChildAt(0)).getText().toString());
        assertEquals(R.drawable.photo_pose,
                shadowOf(((ImageView) container.getChildAt(1)).getDrawable()).getCreatedFromResId());
        // The WebView shadow records the last loaded URL, which shows which asset path reached
        // setGifAssetPath.
        assertEquals("file:///android_asset/move.gif", shadowOf((GifWebView) container.getChildAt(2)).getLastLoadedUrl());
    }

    @Test
    public void videoButtonViewsUrlWithoutBackslashes() {
        // Child 3 is the layout built for the video entry. The click goes to its btnVideo, where
        // ContentActivity attached the listener.
        container.getChildAt(3).findViewById(R.id.btnVideo).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The expected URL has no backslashes, so escaped slashes in the JSON must be gone before
        // the value reaches Uri.parse.
        assertEquals("https://www.youtube.com/watch?v=body01", started.getDataString());
    }

    @Test
    public void playButtonPlaysThenPauses() {
        View play = container.getChildAt(4).findViewById(R.id.btnPlay);
        // The same button starts playback on the first click and pauses it on the second.
        play.performClick();
        assertTrue(player.isPlaying());
        play.performClick();
        assertFalse(player.isPlaying());
        // Destroying the activity must release the player, which the shadow reports as state END.
        screen.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void imageTapOpensZoomOnThatDrawable() {
        // The image view itself carries the click listener that opens the zoom screen.
        container.getChildAt(1).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageZoomActivity.class.getName(), started.getComponent().getClassName());
        // The extra is the bare drawable name, without an extension, which is what getIdentifier
        // needs.
        assertEquals("photo_pose", started.getStringExtra("PATH_IMAGE"));
        ImageZoomActivity zoom = Robolectric.buildActivity(ImageZoomActivity.class, started).setup().get();
        // android.R.id.content is the frame that setContentView fills, so its first child is the
        // ImageView built by ImageZoomActivity.
        ImageView shown = (ImageView) ((ViewGroup) zoom.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.drawable.photo_pose, shadowOf(shown.getDrawable()).getCreatedFromResId());
    }
}
