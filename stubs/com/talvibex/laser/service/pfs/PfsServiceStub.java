package com.talvibex.laser.service.pfs;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *
 * Stand-in for the remote pfs service: an HTTP server on localhost that answers the service codes of the
 * pfs repositories from tables held in memory, one per record type.
 *
 */
public class PfsServiceStub implements HttpHandler {

    private static final Pattern API_CODE = Pattern.compile(
            "pfs\\.(?:mmodel|modelTagvalue)\\.(save|update|get|delete|del|query)(Mmodel|Model|ModelTag|ModelTagvalue)(State|Page|ByCode|List|Batch)?");

    private final ObjectMapper objectMapper = new ObjectMapper();

    private final Map<String, TreeMap<Integer, Map<String, Object>>> tables = new HashMap<>();

    private int lastId;

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("pfs service stub on port " + server.getAddress().getPort());
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new PfsServiceStub());
        server.start();
        return server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] keyValue = field.split("=", 2);
            form.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8), URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
        }
        Map<String, Object> htmlJsonReBean = new LinkedHashMap<>();
        try {
            htmlJsonReBean.put("dataObj", answer(form));
            htmlJsonReBean.put("success", true);
        } catch (IOException | RuntimeException e) {
            htmlJsonReBean.put("success", false);
            htmlJsonReBean.put("msg", e.getMessage());
        }
        byte[] body = objectMapper.writeValueAsBytes(htmlJsonReBean);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    @SuppressWarnings("unchecked")
    private Object answer(Map<String, String> form) throws IOException {
        Matcher matcher = API_CODE.matcher(String.valueOf(form.get("apiCode")));
        String operation = matcher.matches() ? matcher.group(1) + Objects.toString(matcher.group(3), "") : "";
        String type = matcher.matches() ? matcher.group(2) : "";
        String name = type.replaceFirst("M", "m");
        TreeMap<Integer, Map<String, Object>> table = tables.computeIfAbsent(name, key -> new TreeMap<>());
        String idKey = name + "Id";
        switch (operation) {
            case "save":
                return save(table, idKey, read(form.get("pfs" + type + "Domain")));
            case "saveList":
            case "saveBatch":
                List<Integer> ids = new ArrayList<>();
                for (Object record : objectMapper.readValue(form.get("pfs" + type + "DomainList"), List.class)) {
                    ids.add(save(table, idKey, (Map<String, Object>) record));
                }
                return ids;
            case "update":
                Map<String, Object> changes = read(form.get("pfs" + type + "Domain"));
                changes.values().removeIf(Objects::isNull);
                find(table, name, changes.get(idKey)).putAll(changes);
                return null;
            case "get":
                return find(table, name, form.get(idKey));
            case "delete":
                table.remove(find(table, name, form.get(idKey)).get(idKey));
                return null;
            case "updateState":
                Map<String, Object> record = find(table, name, form.get(idKey));
                if (!String.valueOf(record.get("dataState")).equals(form.get("oldDataState"))) {
                    throw new IllegalStateException(name + " is in state " + record.get("dataState") + ", not " + form.get("oldDataState"));
                }
                record.put("dataState", Integer.valueOf(form.get("dataState")));
                return null;
            case "queryPage":
                Map<String, Object> filter = read(form.get("map"));
                int page = Integer.parseInt(String.valueOf(filter.remove("page")));
                int rows = Integer.parseInt(String.valueOf(filter.remove("rows")));
                List<Map<String, Object>> matched = table.values().stream()
                        .filter(candidate -> filter.entrySet().stream().allMatch(entry ->
                                String.valueOf(entry.getValue()).equals(String.valueOf(candidate.get(entry.getKey())))))
                        .toList();
                return Map.of("list", matched.stream().skip((page - 1) * rows).limit(rows).toList(), "total", matched.size());
            case "getByCode":
                return findByCode(table, name, form);
            case "delByCode":
                table.remove(findByCode(table, name, form).get(idKey));
                return null;
            default:
                throw new IllegalArgumentException("unknown service code " + form.get("apiCode"));
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> read(String json) throws IOException {
        return objectMapper.readValue(json, Map.class);
    }

    private Integer save(TreeMap<Integer, Map<String, Object>> table, String idKey, Map<String, Object> record) {
        record.put(idKey, ++lastId);
        table.put(lastId, record);
        return lastId;
    }

    private Map<String, Object> find(TreeMap<Integer, Map<String, Object>> table, String name, Object id) {
        Map<String, Object> record = table.get(Integer.valueOf(String.valueOf(id)));
        if (record == null) {
            throw new NoSuchElementException("no " + name + " with id " + id);
        }
        return record;
    }

    private Map<String, Object> findByCode(TreeMap<Integer, Map<String, Object>> table, String name, Map<String, String> form) throws IOException {
        Object code = read(form.get("map")).get(name + "Code");
        return table.values().stream().filter(record -> Objects.equals(record.get(name + "Code"), code)).findFirst()
                .orElseThrow(() -> new NoSuchElementException("no " + name + " with code " + code));
    }
}
