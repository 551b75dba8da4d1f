package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

/**
 * A restaurant to pick in the filter: its id and name.
 */
public class BindRoomBean implements Serializable {
    public String orgId;
    public String orgName;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
