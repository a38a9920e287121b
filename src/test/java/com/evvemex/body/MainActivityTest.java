/*
 * Drives MainActivity through Robolectric against the parsed JSON. It checks the tab titles in the
 * pager strip, the rows of the first tab and the intent a row click on the second tab sends. It
 * also checks that a list recreated from saved state still shows its own tab. Fragments are
 * reached through the tag FragmentPagerAdapter gives them, since the activity keeps no reference
 * to them.
 */
package com.evvemex.body;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerTabStrip;
import android.widget.ListView;
import android.widget.TextView;

import com.evvemex.body.activities.ContentActivity;
import com.evvemex.body.activities.MainActivity;
import com.evvemex.body.models.Items;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // The list of a page, as FragmentPagerAdapter tags its fragments.
    private static ListView list(MainActivity activity, int page) {
        // The tag combines the pager id and the position. Page 1 exists right after setup because
        // the pager also creates the page next to the current one.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + page).getView().findViewById(R.id.lV);
    }

    @Test
    public void showsTabNamesAndFirstTabRows() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        PagerTabStrip strip = activity.findViewById(R.id.tabStrip);
        // The strip holds the previous, current and next title views. On page 0, child 1 is the
        // current tab and child 2 is the next one.
        assertEquals("Workouts", ((TextView) strip.getChildAt(1)).getText().toString());
        assertEquals("Relax", ((TextView) strip.getChildAt(2)).getText().toString());
        ListView list = list(activity, 0);
        assertEquals(2, list.getCount());
        assertEquals("Morning routine", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Three sets of twelve",
                ((TextView) list.getChildAt(1).findViewById(R.id.description)).getText().toString());
    }

    @Test
    public void rowOnSecondTabOpensContent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        ListView list = list(activity, 1);
        // performItemClick takes the row view, its position and its id, and calls the list's item
        // click listener as a tap would.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), started.getComponent().getClassName());
        // Both extras are positions, page 1 and row 1 here, which ContentActivity reads back as
        // list indexes.
        assertEquals(1, started.getIntExtra("tabId", -1));
        assertEquals(1, started.getIntExtra("contentId", -1));
    }

    @Test
    public void restoredListKeepsItsTab() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        Bundle state = new Bundle();
        // The saved bundle also holds the fragment manager's state, including each page fragment's
        // arguments.
        first.saveInstanceState(state);

        // A new activity from saved state, as after the process was killed: its fragments are new.
        MainActivity restored = Robolectric.buildActivity(MainActivity.class).setup(state).get();

        // Breathing is the first row of the second tab. The restored fragment was not made by
        // getItem, so it must have kept its tab index through the saved state.
        assertEquals("Breathing", ((Items) list(restored, 1).getItemAtPosition(0)).getTitle());
    }
}
