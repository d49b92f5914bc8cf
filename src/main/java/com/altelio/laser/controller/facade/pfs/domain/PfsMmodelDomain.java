/*
 * Mutable record with id, code, name and state, which Jackson reads and writes through its getters
 * and setters. All four fields are reference types, so a field that was never set stays null and
 * is written as null in JSON.
 */
package com.altelio.laser.controller.facade.pfs.domain;

/**
 *
 * pfs_mmodel 记录
 *
 */
public class PfsMmodelDomain {

    private Integer mmodelId;

    private String mmodelCode;

    private String mmodelName;

    /**
     * Integer so that an unset state stays null instead of defaulting to 0.
     */
    private Integer dataState;

    public Integer getMmodelId() {
        return mmodelId;
    }

    public void setMmodelId(Integer mmodelId) {
        this.mmodelId = mmodelId;
    }

    public String getMmodelCode() {
        return mmodelCode;
    }

    public void setMmodelCode(String mmodelCode) {
        this.mmodelCode = mmodelCode;
    }

    public String getMmodelName() {
        return mmodelName;
    }

    public void setMmodelName(String mmodelName) {
        this.mmodelName = mmodelName;
    }

    public Integer getDataState() {
        return dataState;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }
}
