// Part of the server stand-in (see ExamServer): one request, with its path, query, form or
// multipart fields, JSON body and the user that its token belongs to.
package com.dalsatec.exam.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Call {

    private final Map<String, String> path;
    private final Map<String, String> fields = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final String token;
    private final Store store;
    private JsonElement json;

    Call(HttpExchange exchange, Map<String, String> path, Store store) throws ExamServer.ApiError {
        this.path = path;
        this.store = store;
        this.token = exchange.getRequestHeaders().getFirst("token");
        fields.putAll(ExamServer.parseQuery(exchange.getRequestURI().getRawQuery()));
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        byte[] body;
        try {
            body = ExamServer.readAll(exchange.getRequestBody());
        } catch (IOException e) {
            throw new ExamServer.ApiError(400, "unreadable body");
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            fields.putAll(ExamServer.parseQuery(new String(body, StandardCharsets.UTF_8)));
        } else if (type.startsWith("multipart/")) {
            Multipart.parse(body, type, fields, files);
        } else if (type.startsWith("application/json") && body.length > 0) {
            json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** A path parameter, e.g. {id}. */
    public String path(String name) {
        return path.get(name);
    }

    /** A query, form or multipart text field, or null. */
    public String field(String name) {
        return fields.get(name);
    }

    /** A field that must be there and not be empty. */
    public String required(String name) throws ExamServer.ApiError {
        String value = fields.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new ExamServer.ApiError(400, "missing " + name);
        }
        return value;
    }

    /** An uploaded file part, or null. */
    public byte[] file(String name) {
        return files.get(name);
    }

    /** The JSON body, or null. */
    public JsonElement json() {
        return json;
    }

    /** The user that the request's token belongs to, or null. */
    public JsonObject userOrNull() {
        return token == null ? null : store.userByToken(token);
    }

    /** The logged-in user; a call without a valid token is refused. */
    public JsonObject user() throws ExamServer.ApiError {
        JsonObject user = userOrNull();
        if (user == null) throw new ExamServer.ApiError(401, "not logged in");
        return user;
    }
}
