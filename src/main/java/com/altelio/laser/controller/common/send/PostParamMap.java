/*
 * Holds the parameters of one service call in insertion order, with the service code fixed when
 * the map is built. HtmlIBaseService sends the code first and then these entries in that order.
 */
package com.altelio.laser.controller.common.send;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.LinkedHashMap;

/**
 *
 * 一次服务调用的参数, 服务代码由构造方法给出
 *
 */
public class PostParamMap<K, V> extends LinkedHashMap<K, V> {

    private static final ObjectMapper objectMapper = new ObjectMapper();

    private final String apiCode;

    public PostParamMap(String apiCode) {
        this.apiCode = apiCode;
    }

    public String getApiCode() {
        return apiCode;
    }

    public void putParam(K key, V value) {
        put(key, value);
    }

    @SuppressWarnings("unchecked")
    public void putParamToJson(K key, Object value) {
        try {
            // The value is stored as its JSON text, so a list of records travels as one form field
            // holding a JSON array.
            put(key, (V) objectMapper.writeValueAsString(value));
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
