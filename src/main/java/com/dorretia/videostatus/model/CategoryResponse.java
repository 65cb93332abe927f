/*
 * Gson target for the category list answer. The getter returns the parsed list itself, or null
 * when the JSON has no categories.
 */
package com.dorretia.videostatus.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's answer to a category list request.
 */
public class CategoryResponse {

    private ArrayList<CategoryItem> categories;

    public List<?> getCategories() {
        return categories;
    }
}
