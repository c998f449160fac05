// Part of the server stand-in (see ExamServer): the paths of identity verification, binding to an organisation, registering and the forgotten password.
package com.dalsatec.exam.server;

import com.google.gson.JsonObject;

class AccountRoutes {

    private final ExamServer server;
    private final Store store;

    AccountRoutes(ExamServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        // The ID-card picture is kept; reading the name and number off it is an outside service
        // that the stand-in does not have, so they come back empty for the user to type.
        server.on("POST", "trainee/uploadIdCard", call -> {
            call.user();
            byte[] picture = call.file("file");
            if (picture == null || picture.length == 0) throw new ExamServer.ApiError(400, "missing file");
            String side = call.required("side");
            JsonObject vaild = new JsonObject();
            vaild.addProperty("name", "");
            vaild.addProperty("idNumber", "");
            JsonObject upload = new JsonObject();
            upload.addProperty("side", side);
            upload.addProperty("fid", store.saveFile(picture));
            upload.add("vaild", vaild);
            return upload;
        });
        server.on("PUT", "trainee/authTrainee", call -> {
            JsonObject user = call.user();
            if (!user.get("id").getAsString().equals(call.required("id"))) throw new ExamServer.ApiError(403, "not this user");
            String front = call.required("id_card_front");
            String back = call.required("id_card_back");
            if (store.file(front) == null || store.file(back) == null) throw new ExamServer.ApiError(400, "no such picture");
            user.addProperty("name", call.required("train_name"));
            user.addProperty("id_card", call.required("id_card"));
            user.addProperty("id_card_front", front);
            user.addProperty("id_card_back", back);
            user.addProperty("is_att", 1);
            return new JsonObject();
        });
        server.on("GET", "orgs/getByCode/{code}", call -> org(call.path("code")));
        server.on("PUT", "trainee/addOrg/{code}", call -> {
            JsonObject user = call.user();
            JsonObject org = org(call.path("code"));
            user.add("orgId", org.get("id"));
            return org;
        });

        server.on("GET", "mobile/register/code", call -> {
            String phone = call.required("phone");
            JsonObject answer = new JsonObject();
            answer.addProperty("isRegistor", store.find("users", "phone_no", phone) != null);
            if (!answer.get("isRegistor").getAsBoolean()) {
                store.issueCode(phone, "register");
            }
            return answer;
        });
        server.on("POST", "mobile/register", call -> {
            String phone = call.required("phone");
            if (store.find("users", "phone_no", phone) != null) throw new ExamServer.ApiError(400, "phone already registered");
            store.checkCode(phone, "register", call.required("code"), true);
            JsonObject user = new JsonObject();
            user.add("id_card", null);
            user.addProperty("password", call.required("password"));
            user.addProperty("name", "");
            user.addProperty("phone_no", phone);
            user.addProperty("is_att", 0);
            user.add("orgId", null);
            user.add("user_img", null);
            user.addProperty("sex", "");
            user.addProperty("address", "");
            store.insert("users", user);
            return new JsonObject();
        });
        server.on("GET", "trainee/forgetPhoneCode", call -> {
            String phone = call.required("phone");
            if (store.find("users", "phone_no", phone) == null) throw new ExamServer.ApiError(404, "no user with this phone");
            store.issueCode(phone, "forget");
            return new JsonObject();
        });
        // Two callers: the forgotten password sends (id = phone, is_password = SMS code,
        // password = new hash); the change in my info sends (id = user id, is_password = new hash,
        // password = old hash). A phone of a user tells the first from the second.
        server.on("POST", "trainee/forgetPassword", call -> {
            String id = call.required("id");
            JsonObject user = store.find("users", "phone_no", id);
            if (user != null) {
                store.checkCode(id, "forget", call.required("is_password"), true);
                user.addProperty("password", call.required("password"));
            } else {
                user = store.get("users", id);
                if (!user.get("password").getAsString().equalsIgnoreCase(call.required("password"))) {
                    throw new ExamServer.ApiError(400, "wrong old password");
                }
                user.addProperty("password", call.required("is_password"));
            }
            return new JsonObject();
        });
    }

    private JsonObject org(String code) throws ExamServer.ApiError {
        JsonObject org = store.find("orgs", "code", code);
        if (org == null) throw new ExamServer.ApiError(404, "no organisation with code " + code);
        return org;
    }
}
