/*
 * Sends each service call as one form-encoded HTTP POST to the address in laser.service.url and
 * reads the JSON answer into an HtmlJsonReBean. sendMesReBean builds the body from the
 * PostParamMap's service code and entries. senReObject and sendReSupObject call it and convert
 * dataObj into the wanted type, giving null when success is false. The ObjectMapper and HttpClient
 * are shared by every call on this bean.
 */
package com.altelio.laser.controller.common.send;

import com.altelio.laser.controller.core.bean.HtmlJsonReBean;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.talvibex.laser.service.suppercore.transformer.SupQueryResult;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 *
 * 把服务调用发往 laser.service.url 的服务, 并转换回复
 *
 */
@Service
public class HtmlIBaseService {

    private final ObjectMapper objectMapper = new ObjectMapper();

    private final HttpClient httpClient = HttpClient.newHttpClient();

    @Value("${laser.service.url}")
    private String serviceUrl;

    public HtmlJsonReBean sendMesReBean(PostParamMap<String, Object> pmap) {
        // Keys and values are percent-encoded as UTF-8, so a value such as a&b goes out as a%26b
        // and cannot split the body into extra fields.
        StringBuilder form = new StringBuilder("apiCode=").append(encode(pmap.getApiCode()));
        pmap.forEach((key, value) -> {
            // Entries with a null value are left out entirely. Other values are sent as their
            // toString, so a nested object has to be put in as JSON text first, as putParamToJson
            // does.
            if (value != null) {
                form.append('&').append(encode(key)).append('=').append(encode(value.toString()));
            }
        });
        // Every service code goes to this one address and is told apart only by the apiCode field
        // in the body.
        HttpRequest request = HttpRequest.newBuilder(URI.create(serviceUrl))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form.toString()))
                .build();
        try {
            // Only the body is read and the status code plays no part. A reply that is not JSON of
            // HtmlJsonReBean's shape fails in readValue as an IOException and reaches the catch
            // below.
            String body = httpClient.send(request, HttpResponse.BodyHandlers.ofString()).body();
            return objectMapper.readValue(body, HtmlJsonReBean.class);
        } catch (IOException | InterruptedException e) {
            // Transport and parse failures both become an unchecked exception whose message names
            // the service code and the URL.
            throw new IllegalStateException("service " + pmap.getApiCode() + " at " + serviceUrl + " failed: " + e, e);
        }
    }

    public <T> T senReObject(PostParamMap<String, Object> pmap, Class<T> clazz) {
        HtmlJsonReBean htmlJsonReBean = sendMesReBean(pmap);
        // dataObj arrives as plain maps, lists and numbers because HtmlJsonReBean types it as
        // Object. convertValue rebuilds it into clazz, and a failed reply gives null instead.
        return htmlJsonReBean.isSuccess() ? objectMapper.convertValue(htmlJsonReBean.getDataObj(), clazz) : null;
    }

    public <T> SupQueryResult<T> sendReSupObject(PostParamMap<String, Object> pmap, Class<T> clazz) {
        HtmlJsonReBean htmlJsonReBean = sendMesReBean(pmap);
        // The parametric type is built at run time so that the list elements become clazz objects
        // rather than maps. For example, clazz PfsMmodelReDomain yields
        // SupQueryResult<PfsMmodelReDomain>.
        return htmlJsonReBean.isSuccess() ? objectMapper.convertValue(htmlJsonReBean.getDataObj(),
                objectMapper.getTypeFactory().constructParametricType(SupQueryResult.class, clazz)) : null;
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
