// Part of the server stand-in (see ExamServer): the paths of my info, password, phone, organisation, courses, results, favourites and feedback.
package com.dalsatec.exam.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class MyselfRoutes {

    /** Form fields of trainee/edit and the user record's keys they change. */
    private static final String[][] EDITABLE = {
            {"train_name", "name"}, {"address", "address"}, {"sex", "sex"},
            {"phone", "phone_no"}, {"id_photo", "user_img"}, {"id_card", "id_card"}};

    private final ExamServer server;
    private final Store store;

    MyselfRoutes(ExamServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        // The user record in the keys of MyInfoBean.
        server.on("GET", "trainee/{uuid}", call -> {
            JsonObject user = store.get("users", call.path("uuid"));
            JsonObject info = new JsonObject();
            info.add("id", user.get("id"));
            for (String[] field : EDITABLE) info.add(field[0], user.get(field[1]));
            JsonObject org = store.find("orgs", "id", orgId(user));
            if (org != null) info.add("orgName", org.get("orgName"));
            return info;
        });
        // Only the fields sent change; without an id the request's user is edited.
        server.on("POST", "trainee/edit", call -> {
            JsonObject user = call.field("id") == null ? call.user() : store.get("users", call.field("id"));
            for (String[] field : EDITABLE) {
                if (call.field(field[0]) != null) user.addProperty(field[1], call.field(field[0]));
            }
            return new JsonObject();
        });
        // A code for the user's current phone; with a code, the check of that code.
        server.on("GET", "trainee/phoneCode", call -> {
            JsonObject user = store.get("users", call.required("id"));
            String phone = user.get("phone_no").getAsString();
            if (call.field("code") == null) return issueCode(phone);
            store.checkCode(phone, "phone", call.field("code"), false);
            return new JsonObject();
        });
        server.on("GET", "trainee/editPhoneCode", call -> {
            JsonObject user = store.get("users", call.required("id"));
            store.checkCode(user.get("phone_no").getAsString(), "phone", call.field("code"), false);
            return issueCode(call.required("phone"));
        });
        server.on("POST", "trainee/editPhone", call -> {
            JsonObject user = store.get("users", call.required("id"));
            String phone = call.required("phone");
            store.checkCode(phone, "phone", call.field("code"), true);
            user.addProperty("phone_no", phone);
            return new JsonObject();
        });
        server.on("PUT", "trainee/removeOrg/{uuid}/{id}", call -> {
            JsonObject user = store.get("users", call.path("uuid"));
            if (!call.path("id").equals(orgId(user))) {
                throw new ExamServer.ApiError(400, "not bound to org " + call.path("id"));
            }
            user.add("orgId", JsonNull.INSTANCE);
            return new JsonObject();
        });
        // The courses opened for the user (those whose trainees hold its id), as MyClassBean.
        server.on("GET", "courses/trainee/{id}", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject course : store.all("courses")) {
                for (JsonElement trainee : course.getAsJsonArray("trainees")) {
                    if (trainee.getAsString().equals(call.path("id"))) {
                        JsonObject myClass = new JsonObject();
                        myClass.add("name", course.get("name"));
                        myClass.add("preview", course.get("course_pic"));
                        list.add(myClass);
                    }
                }
            }
            return list;
        });
        // The user's attempts, as MyResultBean: each with its paper's name, picture and organisation.
        server.on("GET", "trainee/examResults/{uuid}", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject result : store.where("results", "trainee_id", call.path("uuid"))) {
                JsonObject paper = store.get("papers", result.get("paper_id"));
                JsonObject row = result.deepCopy();
                row.add("name", paper.get("paper_name"));
                row.add("paper_pic", paper.get("paper_pic"));
                row.add("orgName", paper.get("orgName"));
                list.add(row);
            }
            return list;
        });
        server.on("GET", "trainee/{id}/subscribe", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject like : store.where("subscribes", "user_id", call.path("id"))) {
                list.add(store.get("courses", like.get("course_id").getAsString()));
            }
            return list;
        });
        server.on("GET", "trainee/{id}/getTreasure", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject like : store.where("treasures", "user_id", call.path("id"))) {
                list.add(store.get("nurserys", like.get("nursery_id").getAsString()));
            }
            return list;
        });
        server.on("POST", "trainee/feedback", call -> {
            JsonObject feedback = new JsonObject();
            feedback.add("user_id", call.user().get("id"));
            feedback.addProperty("type", call.required("type"));
            feedback.addProperty("content", call.required("content"));
            store.insert("feedbacks", feedback);
            return new JsonObject();
        });
    }

    /** A new code for the phone, sent by SMS only: the app sends the typed code back to be checked. */
    private JsonObject issueCode(String phone) {
        store.issueCode(phone, "phone");
        return new JsonObject();
    }

    private static String orgId(JsonObject user) {
        JsonElement orgId = user.get("orgId");
        return orgId == null || orgId.isJsonNull() ? null : orgId.getAsString();
    }
}
