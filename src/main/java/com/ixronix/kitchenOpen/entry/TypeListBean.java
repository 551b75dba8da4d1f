/*
 * Carries one type record with its list of child records, as plain public fields with matching
 * getters and setters. Either path reads and writes the same field, and no method checks or
 * converts a value. Each entry in childList repeats the outer record's eight scalar fields. Both
 * this class and ChildListBean are Serializable, so an instance can be written out with its
 * children as long as the List implementation is serializable too.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;
import java.util.List;

public class TypeListBean implements Serializable {

    /**
     * Timestamps are kept as Strings, and nothing here parses them or checks their format. Int
     * fields left unset read as 0, which cannot be told apart from an explicit 0.
     */
    public String createTime;
    public int delFlag;
    public int manageTypeId;
    public int operUserId;
    public int typeLevel;
    public String typeName;
    public int typePid;
    public String updateTime;
    /**
     * Null until set. getChildList returns this same list object, so adding or removing through it
     * changes this bean's children.
     */
    public List<ChildListBean> childList;

    public List<ChildListBean> getChildList() {
        return childList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public int getManageTypeId() {
        return manageTypeId;
    }

    public int getOperUserId() {
        return operUserId;
    }

    public int getTypeLevel() {
        return typeLevel;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getTypePid() {
        return typePid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setChildList(List<ChildListBean> childList) {
        this.childList = childList;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setManageTypeId(int manageTypeId) {
        this.manageTypeId = manageTypeId;
    }

    public void setOperUserId(int operUserId) {
        this.operUserId = operUserId;
    }

    public void setTypeLevel(int typeLevel) {
        this.typeLevel = typeLevel;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setTypePid(int typePid) {
        this.typePid = typePid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // Prints String fields in single quotes and ints bare, so a null typeName shows as
        // typeName='null'. childList goes through List.toString, and ChildListBean overrides no
        // toString, so each child appears in Object's default class-name-and-hash form.
        return "TypeListBean{" +
                "createTime='" + createTime + '\'' +
                ", delFlag=" + delFlag +
                ", manageTypeId=" + manageTypeId +
                ", operUserId=" + operUserId +
                ", typeLevel=" + typeLevel +
                ", typeName='" + typeName + '\'' +
                ", typePid=" + typePid +
                ", updateTime='" + updateTime + '\'' +
                ", childList=" + childList +
                '}';
    }
    /**
     * Nested child entry with the same fields as the outer class, but it is not given a
     * childList, so the tree is only two levels deep here.
     */
    public static class ChildListBean implements Serializable {
        /**
         * These fields have the same names and types as the outer class's fields, but the two
         * classes share no supertype, so copying between them is field by field. Being static, a
         * ChildListBean can be created without an outer TypeListBean.
         */
        public String createTime;
        public int delFlag;
        public int manageTypeId;
        public int operUserId;
        public int typeLevel;
        public String typeName;
        public int typePid;
        public String updateTime;

        public String getCreateTime() {
            return createTime;
        }
        public int getDelFlag() {
            return delFlag;
        }
        public int getManageTypeId() {
            return manageTypeId;
        }
        public int getOperUserId() {
            return operUserId;
        }
        public int getTypeLevel() {
            return typeLevel;
        }
        public String getTypeName() {
            return typeName;
        }
        public int getTypePid() {
            return typePid;
        }
        public String getUpdateTime() {
            return updateTime;
        }
        /**
         * Like the outer setters, these assign the argument directly with no validation.
         */
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }
        public void setManageTypeId(int manageTypeId) {
            this.manageTypeId = manageTypeId;
        }
        public void setOperUserId(int operUserId) {
            this.operUserId = operUserId;
        }
        public void setTypeLevel(int typeLevel) {
            this.typeLevel = typeLevel;
        }
        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
        public void setTypePid(int typePid) {
            this.typePid = typePid;
        }
        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
