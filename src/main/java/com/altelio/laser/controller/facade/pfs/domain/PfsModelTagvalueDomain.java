/*
 * Bean for one value of a model tag, holding id, code, name and state. Jackson fills and writes it
 * through the setters and getters, and a field left unset stays null.
 */
package com.altelio.laser.controller.facade.pfs.domain;

/**
 *
 * pfs_modelTagvalue 记录
 *
 */
public class PfsModelTagvalueDomain {

    /**
     * Stays null on a new value until a save reply gives the id. The code field offers a second
     * way to find the record, as the lookups by code show.
     */
    private Integer modelTagvalueId;

    private String modelTagvalueCode;

    private String modelTagvalueName;

    /**
     * Integer rather than int, so an absent state is null and stays distinct from every number.
     */
    private Integer dataState;

    public Integer getModelTagvalueId() {
        return modelTagvalueId;
    }

    public void setModelTagvalueId(Integer modelTagvalueId) {
        this.modelTagvalueId = modelTagvalueId;
    }

    public String getModelTagvalueCode() {
        return modelTagvalueCode;
    }

    public void setModelTagvalueCode(String modelTagvalueCode) {
        this.modelTagvalueCode = modelTagvalueCode;
    }

    public String getModelTagvalueName() {
        return modelTagvalueName;
    }

    public void setModelTagvalueName(String modelTagvalueName) {
        this.modelTagvalueName = modelTagvalueName;
    }

    public Integer getDataState() {
        return dataState;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }
}
