/*
 * Parses the JSON file once, when the process starts, and keeps the resulting tabs for every
 * activity, which reads them through getModelTabs.
 */
package com.evvemex.body;

import android.app.Application;

import com.evvemex.body.models.Tab;
import com.evvemex.body.utils.JsonParser;

import org.json.JSONException;

import java.io.IOException;
import java.util.List;

public class MyApplication extends Application {

    private List<Tab> modelTabs;

    @Override
    public void onCreate() {
        super.onCreate();
        // On a read or parse failure the trace is printed and modelTabs stays null.
        try {
            modelTabs = JsonParser.parseJSON(this, JsonParser.JSON_FILE_NAME);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    public List<Tab> getModelTabs() {
        return modelTabs;
    }
}
