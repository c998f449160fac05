// Part of the server stand-in (see ExamServer): the version check, the log-in, and the uploaded
// files.
package com.dalsatec.exam.server;

import com.google.gson.JsonObject;

class CoreRoutes {

    private final ExamServer server;
    private final Store store;

    CoreRoutes(ExamServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.on("GET", "trainee/version", call -> {
            JsonObject version = new JsonObject();
            version.addProperty("version", store.settings().get("version_" + call.required("type")).getAsString());
            return version;
        });
        server.on("POST", "login", call -> {
            JsonObject user = store.find("users", "id_card", call.required("id_card"));
            if (user == null || !user.get("password").getAsString().equalsIgnoreCase(call.required("password"))) {
                throw new ExamServer.ApiError(401, "wrong ID-card number or password");
            }
            JsonObject login = new JsonObject();
            login.addProperty("token", store.issueToken(user.get("id").getAsInt()));
            login.addProperty("uuid", user.get("id").getAsInt());
            login.add("phone_no", user.get("phone_no"));
            login.add("name", user.get("name"));
            login.add("orgId", user.get("orgId"));
            login.add("is_att", user.get("is_att"));
            JsonObject org = store.find("orgs", "id", user.get("orgId"));
            login.addProperty("organ", org == null ? "" : org.get("orgName").getAsString());
            login.add("user_img", user.get("user_img"));
            return login;
        });
        // An uploaded picture (exam photo, avatar) is kept under a file id that readImgFid serves.
        server.on("POST", "trainee/files", call -> {
            call.user();
            byte[] file = call.file("file");
            if (file == null || file.length == 0) throw new ExamServer.ApiError(400, "missing file");
            JsonObject fid = new JsonObject();
            fid.addProperty("fid", store.saveFile(file));
            return fid;
        });
        server.on("GET", "nurserys/readImgFid", call -> {
            byte[] bytes = store.file(call.required("fid"));
            if (bytes == null) throw new ExamServer.ApiError(404, "no such file");
            return new ExamServer.Raw(bytes, "image/jpeg");
        });
    }
}
