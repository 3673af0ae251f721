/*
 * Bean holding a name, a description and a raw item list. The no-arg constructor starts with an
 * empty ArrayList, while the three-argument one stores the given list as is, which may be null.
 */
package com.renribex.u1d35u1427.u1d35u1427.themeconfig;

import java.util.ArrayList;
import java.util.List;

public class ThemeGroup {

    private String name;
    private String description;
    public List items;

    public ThemeGroup() {
        super();
        this.items = new ArrayList();
    }

    public ThemeGroup(String name, String description, List items) {
        this.name = name;
        this.description = description;
        this.items = items;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in the group. The list is
     * also reachable through the public items field.
     */
    public List getItems() {
        return this.items;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setItems(List items) {
        this.items = items;
    }
}
