/*
 * One row of a tab. The icon file name, title and description fill the list row in ListAdapter,
 * and the content list fills the detail screen that ContentActivity opens for it.
 */
package com.evvemex.body.models;

import java.util.List;

public class Items {

    private String icon;
    private String title;
    private String description;
    private List<Content> content;

    public Items(String icon, String title, String description, List<Content> content) {
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.content = content;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public List<Content> getContent() {
        return content;
    }
}
