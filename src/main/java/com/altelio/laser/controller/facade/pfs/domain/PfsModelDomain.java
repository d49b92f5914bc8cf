/*
 * Plain bean for one model with id, code, name and state. Its implicit no-argument constructor and
 * setters let Jackson's convertValue and readValue fill it from a map, and any field missing from
 * that map stays null.
 */
package com.altelio.laser.controller.facade.pfs.domain;

/**
 *
 * pfs_model 记录
 *
 */
public class PfsModelDomain {

    private Integer modelId;

    private String modelCode;

    private String modelName;

    private Integer dataState;

    public Integer getModelId() {
        return modelId;
    }

    public void setModelId(Integer modelId) {
        this.modelId = modelId;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public Integer getDataState() {
        return dataState;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }
}
