/*
 * Holds one city entry with its id, name, initials, parent id, agencyId, pids and type, every one
 * kept as a String.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

public class CityBean implements Serializable{
    public String agencyId;
    /**
     * id and parentId are both Strings, so relating a city to its parent means comparing them with
     * equals; a null parentId gets no special handling here.
     */
    public String id;//编码
    public String initials;
    public String name;//名字
    public String parentId;
    public String pids;
    public String type;

    public String getAgencyId() {
        return agencyId;
    }

    public String getId() {
        return id;
    }

    public String getInitials() {
        return initials;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPids() {
        return pids;
    }

    public String getType() {
        return type;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPids(String pids) {
        this.pids = pids;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints every field; agencyId appears without quotes while the rest are wrapped in single
        // quotes, and unset fields show as null.
        return "CityBean{" +
                "agencyId=" + agencyId +
                ", id='" + id + '\'' +
                ", initials='" + initials + '\'' +
                ", name='" + name + '\'' +
                ", parentId='" + parentId + '\'' +
                ", pids='" + pids + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
