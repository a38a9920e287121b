/*
 * Reads a JSON asset whole into memory and turns it into a three-level model. At the top is a
 * "tabs" array of named tabs. Each tab has "items" holding an icon, title, description and a
 * "content" array of typed values. Every key read here is required, so a missing key throws
 * JSONException, and an asset that cannot be opened throws IOException.
 */
package com.evvemex.body.utils;

import android.content.Context;

import com.evvemex.body.models.Content;
import com.evvemex.body.models.Items;
import com.evvemex.body.models.Tab;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {

    public static final String JSON_FILE_NAME = "data.json";

    public static List<Tab> parseJSON(Context appContext, String nameJsonFile)
            throws IOException, JSONException {
        List<Tab> array_tabs = new ArrayList<>();

        // The name is resolved relative to the app's assets folder, as with JSON_FILE_NAME.
        InputStream is = appContext.getAssets().open(nameJsonFile);

        int size = is.available();

        byte[] buffer = new byte[size];

        is.read(buffer);

        is.close();

        // The bytes are decoded with the platform default charset.
        JSONObject jsonObject = new JSONObject(new String(buffer));
        JSONArray obj_tabs = jsonObject.getJSONArray("tabs");
        for (int i = 0; i < obj_tabs.length(); i++) {
            JSONObject obj_tab = obj_tabs.getJSONObject(i);
            String tab_name = obj_tab.getString("name");
            //  Read items data
            JSONArray obj_items = obj_tab.getJSONArray("items");
            List<Items> array_items = new ArrayList<>();
            for (int j = 0; j < obj_items.length(); j++) {
                JSONObject obj_item = obj_items.getJSONObject(j);
                String icon = obj_item.getString("icon");
                String title = obj_item.getString("title");
                String description = obj_item.getString("description");
                // Read content data
                JSONArray obj_contents = obj_item.getJSONArray("content");
                // Declared per item, not per content, so a non-music entry that follows a music
                // one in the same item keeps that music entry's name.
                String file_name = "";
                List<Content> array_content = new ArrayList<>();
                for (int k = 0; k < obj_contents.length(); k++) {
                    JSONObject obj_content = obj_contents.getJSONObject(k);
                    String content_type = obj_content.getString("type");
                    String content_value = obj_content.getString("value");
                    // Removes every backslash, so a value written as a\b becomes ab.
                    if (content_value.contains("\\")) {
                        content_value = content_value.replaceAll("\\\\", "");
                    }
                    // A type outside the five known strings leaves contentType null, and the entry
                    // is still added.
                    ViewFactory.ContentType contentType = null;
                    if (content_type.equals("video")) {
                        contentType = ViewFactory.ContentType.VIDEO;
                    } else if (content_type.equals("music")) {
                        contentType = ViewFactory.ContentType.MUSIC;
                        // Only music entries must carry a "name" key.
                        file_name = obj_content.getString("name");
                    } else if (content_type.equals("image")) {
                        contentType = ViewFactory.ContentType.IMAGE;
                    } else if (content_type.equals("text")) {
                        contentType = ViewFactory.ContentType.TEXT;
                    } else if (content_type.equals("gif")) {
                        contentType = ViewFactory.ContentType.GIF;
                    }
                    array_content.add(new Content(contentType, content_value, file_name));
                }
                array_items.add(new Items(icon, title, description, array_content));
            }
            array_tabs.add(new Tab(tab_name, array_items));
        }
        // Tabs, items and contents keep the order of their JSON arrays.
        return array_tabs;
    }
}
