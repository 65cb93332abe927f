/*
 * Plain data that Gson fills from the JSON fields id, title and alias. It is Serializable, so
 * lists of categories can travel in intent extras.
 */
package com.dorretia.videostatus.model;

import java.io.Serializable;

/**
 * One category as the server lists it.
 */
public class CategoryItem implements Serializable {

    private int id;
    private String title;
    private String alias;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAlias() {
        return alias;
    }
}
