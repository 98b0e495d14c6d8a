/*
 * Serializable data holder for one app release record: an id, a version number, a release time,
 * strings named Cdt and Cdy, and the two flags Invalid and IsDel. Each value has a plain getter
 * and setter.
 */
package com.brilelin.traveller.mvp.newindex.entity;

import java.io.Serializable;

/**
 * There is no explicit serialVersionUID, so the JVM derives one from the class shape, and adding,
 * removing or renaming fields makes earlier serialized instances unreadable.
 */
public class AppUpdateInfo implements Serializable {

    private String Id;
    private String VersionNum;
    private String ReleaseTime;
    private String Cdt;
    private String Cdy;
    private boolean Invalid;
    private boolean IsDel;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getVersionNum() {
        return VersionNum;
    }

    public void setVersionNum(String VersionNum) {
        this.VersionNum = VersionNum;
    }

    public String getReleaseTime() {
        return ReleaseTime;
    }

    public void setReleaseTime(String ReleaseTime) {
        this.ReleaseTime = ReleaseTime;
    }

    public String getCdt() {
        return Cdt;
    }

    public void setCdt(String Cdt) {
        this.Cdt = Cdt;
    }

    public String getCdy() {
        return Cdy;
    }

    public void setCdy(String Cdy) {
        this.Cdy = Cdy;
    }

    public boolean isInvalid() {
        return Invalid;
    }

    public void setInvalid(boolean Invalid) {
        this.Invalid = Invalid;
    }

    /**
     * Under JavaBeans naming, isDel and setDel expose a property called "del", not "isDel".
     */
    public boolean isDel() {
        return IsDel;
    }

    public void setDel(boolean IsDel) {
        this.IsDel = IsDel;
    }
}
