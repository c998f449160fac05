// Part of the server stand-in (see ExamServer): its data, held in memory as JSON records, one
// list a table, seeded from exam-seed.json; plus the issued tokens and the uploaded files.
package com.dalsatec.exam.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class Store {

    private JsonObject db;
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();

    /** Drops everything stored and loads the seed again. */
    public synchronized void reset() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/exam-seed.json"), StandardCharsets.UTF_8)) {
            db = new JsonParser().parse(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("exam-seed.json", e);
        }
        tokens.clear();
        files.clear();
    }

    public JsonObject settings() {
        return db.getAsJsonObject("settings");
    }

    /** The records of a table; a table that the seed lacks starts empty. */
    public JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    public List<JsonObject> all(String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) rows.add(e.getAsJsonObject());
        return rows;
    }

    /** The records whose key has the value (compared as text), in table order. */
    public List<JsonObject> where(String table, String key, Object value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : all(table)) {
            if (row.has(key) && !row.get(key).isJsonNull() && row.get(key).getAsString().equals(String.valueOf(value))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The records as a JSON array, for answers that nest them. */
    public static JsonArray array(Iterable<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) array.add(row);
        return array;
    }

    public JsonObject find(String table, String key, Object value) {
        List<JsonObject> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public JsonObject get(String table, Object id) throws ExamServer.ApiError {
        JsonObject row = find(table, "id", id);
        if (row == null) throw new ExamServer.ApiError(404, table + " " + id + " not found");
        return row;
    }

    /** Adds a record with the next free id and returns it. */
    public JsonObject insert(String table, JsonObject row) {
        int max = 0;
        for (JsonObject r : all(table)) max = Math.max(max, r.has("id") ? r.get("id").getAsInt() : 0);
        row.addProperty("id", max + 1);
        table(table).add(row);
        return row;
    }

    public void remove(String table, JsonObject row) {
        table(table).remove(row);
    }

    /** Makes a new SMS code of a kind for the phone, in place of the one sent before, and keeps it. */
    public void issueCode(String phone, String kind) {
        for (JsonObject row : where("codes", "phone", phone)) {
            if (row.get("kind").getAsString().equals(kind)) remove("codes", row);
        }
        JsonObject row = new JsonObject();
        row.addProperty("phone", phone);
        row.addProperty("kind", kind);
        row.addProperty("code", String.format("%06d", random.nextInt(1000000)));
        insert("codes", row);
        // No SMS is sent: the message is printed on the stand-in's console instead.
        System.out.println("SMS to " + phone + ": your code is " + row.get("code").getAsString());
    }

    /** Checks the code of that kind sent to the phone; a code that is used up is dropped. */
    public void checkCode(String phone, String kind, String code, boolean useUp) throws ExamServer.ApiError {
        for (JsonObject row : where("codes", "phone", phone)) {
            if (row.get("kind").getAsString().equals(kind) && row.get("code").getAsString().equals(code)) {
                if (useUp) remove("codes", row);
                return;
            }
        }
        throw new ExamServer.ApiError(400, "wrong code");
    }

    public String issueToken(int userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    public JsonObject userByToken(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : find("users", "id", id);
    }

    /** Keeps an uploaded file and returns its file id. */
    public String saveFile(byte[] bytes) {
        String fid = UUID.randomUUID().toString().replace("-", "");
        files.put(fid, bytes);
        return fid;
    }

    /** An uploaded file, else a seed picture: images/{fid}.png beside the seed. */
    public byte[] file(String fid) {
        if (files.containsKey(fid)) return files.get(fid);
        try (InputStream in = Store.class.getResourceAsStream("/images/" + fid + ".png")) {
            return in == null ? null : ExamServer.readAll(in);
        } catch (IOException e) {
            return null;
        }
    }
}
