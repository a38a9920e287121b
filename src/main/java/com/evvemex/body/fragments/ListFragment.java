/*
 * Shows one tab's items as a list and opens ContentActivity when a row is tapped. The tab index
 * comes from the constructor. It survives rotation because the instance is retained, and it is
 * also written to the saved state. In onCreateView it picks which entry of the application's tab
 * list feeds the adapter. A tap sends the tab index and the row position as extras, which together
 * point to one item in that list.
 */
package com.evvemex.body.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evvemex.body.MyApplication;
import com.evvemex.body.R;
import com.evvemex.body.activities.ContentActivity;
import com.evvemex.body.adapters.ListAdapter;
import com.evvemex.body.models.Items;
import com.evvemex.body.models.Tab;

import java.util.List;

public class ListFragment extends Fragment {

    // Store instance variables
    private int tabPosition;
    private static final String ARGUMENT_PAGE_NUMBER = "arg_page_number";
    private static final String TAG_TAB_ID = "tabId";
    private static final String TAG_CONTENT_ID = "contentId";

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(ARGUMENT_PAGE_NUMBER, tabPosition);
    }

    /**
     * The framework uses this no-argument form when it recreates the fragment; tabPosition then
     * starts at 0 until the saved state restores it.
     */
    public ListFragment() {

    }

    public ListFragment(int position) {
        tabPosition = position;
    }

    public static ListFragment newInstance(int position) {
        return new ListFragment(position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keep the fragment instance across configuration changes
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The restored value takes precedence over the constructor's, so a recreated fragment
        // shows the same tab.
        if (savedInstanceState != null) {
            tabPosition = savedInstanceState.getInt(ARGUMENT_PAGE_NUMBER);
        }

        View convertView = inflater.inflate(R.layout.activity_list, null);
        List<Tab> tabList = ((MyApplication) getActivity().getApplication()).getModelTabs();
        List<Items> array_items = tabList.get(tabPosition).getItems();

        ListView list = (convertView != null) ? convertView.findViewById(R.id.lV) : null;

        // Set to false disable the divider line between footer and the last row
        list.setFooterDividersEnabled(false);

        // Set to false disable the divider line between header and the first row
        list.setHeaderDividersEnabled(false);

        list.setDividerHeight(-1);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent detail = new Intent(getActivity().getApplicationContext(), ContentActivity.class);
                detail.putExtra(TAG_TAB_ID, tabPosition);
                // Sends the row position, not the row id, as the index into this tab's item list.
                detail.putExtra(TAG_CONTENT_ID, position);
                getActivity().startActivity(detail);
            }
        });

        ListAdapter adapter = new ListAdapter(getActivity().getApplicationContext(), array_items);
        list.setAdapter(adapter);

        return convertView;
    }
}
