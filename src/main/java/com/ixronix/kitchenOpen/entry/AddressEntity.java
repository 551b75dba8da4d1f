package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;
import java.util.List;

/**
 * One region of the region tree (province, city, district, town), with its sub-regions.
 */
public class AddressEntity implements Serializable {
    public String id;
    public String name;
    public List<AddressEntity> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AddressEntity> getChildren() {
        return children;
    }
}
