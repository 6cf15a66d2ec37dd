package com.fongmi.android.tv.bean;

import java.util.List;

/**
 * A category tab of the home screen; "home" is the site's home page.
 */
public class Class {

    public String typeId;
    public String typeName;
    /**
     * A raw list, so the element type is not fixed here.
     */
    public List filters;
    public boolean activated;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setFilters(List filters) {
        this.filters = filters;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    @Override
    public String toString() {
        // The tab shows its type name.
        return typeName;
    }
}
