/*
 * Builds the detail screen for one list row. It resolves the row's Items from the tabs
 * MyApplication holds, using the tabId and contentId extras as indexes; a missing extra falls back
 * to 0. It then appends one view per content entry to the container layout. ViewFactory creates
 * each view by content type. For video it returns only a button layout, and the activity wires
 * that button to open the content value with ACTION_VIEW.
 */
package com.evvemex.body.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.evvemex.body.MyApplication;
import com.evvemex.body.R;
import com.evvemex.body.models.Content;
import com.evvemex.body.models.Items;
import com.evvemex.body.utils.ViewFactory;

public class ContentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);

        // The extras are those that ListFragment puts: the tab index and the row's position.
        Items item = ((MyApplication) getApplication()).getModelTabs()
                .get(getIntent().getIntExtra("tabId", 0)).getItems()
                .get(getIntent().getIntExtra("contentId", 0));
        LinearLayout container = findViewById(R.id.container);
        ViewFactory viewFactory = new ViewFactory();
        for (final Content content : item.getContent()) {
            // JsonParser keeps an unknown type as null; such a content is left out.
            if (content.getType() == null) {
                continue;
            }
            View view = null;
            switch (content.getType()) {
                case TEXT:
                    view = viewFactory.getTextView(this, content);
                    break;
                case IMAGE:
                    view = viewFactory.getImageView(this, content);
                    break;
                case GIF:
                    view = viewFactory.getGifView(this, content);
                    break;
                case VIDEO:
                    view = viewFactory.getVideoButton(this);
                    // The listener is set on btnVideo inside the returned layout, not on the
                    // layout itself. The loop variable is final so the click can read its value
                    // later.
                    view.findViewById(R.id.btnVideo).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(content.getValue())));
                        }
                    });
                    break;
                case MUSIC:
                    view = viewFactory.getMusicView(this, content);
                    break;
            }
            // Each view goes after the previous one, so the screen order follows the content list
            // order.
            container.addView(view);
        }
    }
}
