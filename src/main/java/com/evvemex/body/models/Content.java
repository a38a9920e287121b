/*
 * One piece of an item's detail page: its type picks the view ContentActivity builds, and the
 * value is what that view shows or opens.
 */
package com.evvemex.body.models;

import com.evvemex.body.utils.ViewFactory;

public class Content {

    private ViewFactory.ContentType type;
    private String value;
    private String name;

    public Content(ViewFactory.ContentType type, String value, String name) {
        this.type = type;
        this.value = value;
        this.name = name;
    }

    public ViewFactory.ContentType getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
