/*
 * Reply shape that HtmlIBaseService parses from the service body: a success flag, a message and
 * dataObj. Because dataObj is typed Object, Jackson fills it with plain maps, lists, numbers or
 * strings.
 */
package com.altelio.laser.controller.core.bean;

/**
 *
 * 服务的回复
 *
 */
public class HtmlJsonReBean {

    private boolean success;

    private String msg;

    private Object dataObj;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getDataObj() {
        return dataObj;
    }

    public void setDataObj(Object dataObj) {
        this.dataObj = dataObj;
    }
}
