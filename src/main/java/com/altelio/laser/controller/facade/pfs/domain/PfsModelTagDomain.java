/*
 * Bean for one model tag with the same id, code, name and state shape as the other pfs records.
 * Jackson reads and writes it through its accessors.
 */
package com.altelio.laser.controller.facade.pfs.domain;

/**
 *
 * pfs_modelTag 记录
 *
 */
public class PfsModelTagDomain {

    private Integer modelTagId;

    private String modelTagCode;

    private String modelTagName;

    /**
     * A wrapper type, so a tag built without a state carries null here rather than 0.
     */
    private Integer dataState;

    public Integer getModelTagId() {
        return modelTagId;
    }

    public void setModelTagId(Integer modelTagId) {
        this.modelTagId = modelTagId;
    }

    public String getModelTagCode() {
        return modelTagCode;
    }

    public void setModelTagCode(String modelTagCode) {
        this.modelTagCode = modelTagCode;
    }

    public String getModelTagName() {
        return modelTagName;
    }

    public void setModelTagName(String modelTagName) {
        this.modelTagName = modelTagName;
    }

    public Integer getDataState() {
        return dataState;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }
}
