/*
 * Renders each Items as a list row: an icon looked up as a drawable from the item's file name, a
 * title and a description. A row is inflated from list_item only when no recycled view is offered;
 * otherwise the old row is refilled in place.
 */
package com.evvemex.body.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvemex.body.R;
import com.evvemex.body.models.Items;
import com.evvemex.body.utils.TextUtils;

import java.util.List;

public class ListAdapter extends ArrayAdapter<Items> {

    public ListAdapter(Context context, List<Items> items) {
        super(context, R.layout.list_item, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // attachToRoot is false because the ListView adds the row itself. Passing the parent
            // still gives the row fitting layout params.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item, parent, false);
        }
        Items item = getItem(position);
        // The icon is a drawable named like the file, without its extension.
        int iconId = getContext().getResources().getIdentifier(TextUtils.removeExtension(item.getIcon()),
                "drawable", getContext().getPackageName());
        ((ImageView) convertView.findViewById(R.id.icon)).setImageResource(iconId);
        ((TextView) convertView.findViewById(R.id.title)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.description)).setText(item.getDescription());
        return convertView;
    }
}
