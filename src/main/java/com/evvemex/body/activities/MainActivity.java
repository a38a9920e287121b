/*
 * Hosts a ViewPager with one page per parsed tab, each page a ListFragment created for that tab's
 * index. The page count and titles come from the same list MyApplication holds, so the strip
 * titles and fragment indexes stay aligned.
 */
package com.evvemex.body.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.evvemex.body.MyApplication;
import com.evvemex.body.R;
import com.evvemex.body.fragments.ListFragment;
import com.evvemex.body.models.Tab;

import java.util.List;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final List<Tab> tabs = ((MyApplication) getApplication()).getModelTabs();
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only when no fragment with this position's tag
                // exists yet. Fragments the fragment manager restores never pass through here, so
                // they must keep their position themselves.
                return ListFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position).getName();
            }
        });
    }
}
