// Part of the server stand-in (see ExamServer): the paths of courses, course detail, the skill quiz and catalog courses.
package com.dalsatec.exam.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Tables: courses (theme courses, and catalog courses with cover/preview; "trainees" lists the ids
 * of the users who have a course opened), teachers and a theme's summary (themes of type 1),
 * props, subscribes {user_id, course_id} (favourites), course_questions {course_id, course_type,
 * question_type, list of options with is_true}, catalogs (the tree of a catalog course: parent_id 0
 * at the top, type 1 = a section with video, pic, content), course_results {user_id, paper_id,
 * correct}. A quiz belongs to a course or a section by id ("adopt_number" on that row). Section
 * videos are the files videos/{video}.mp4 beside the seed.
 */
class CourseRoutes {

    private final ExamServer server;
    private final Store store;

    CourseRoutes(ExamServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.on("GET", "courses/getAllClass", call -> {
            JsonObject theme = store.find("themes", "id", call.field("theme_id"));
            JsonObject bean = new JsonObject();
            bean.add("theme_img", theme == null ? null : theme.get("theme_img"));
            bean.add("list", Store.array(store.where("courses", "theme_id", call.field("theme_id"))));
            return bean;
        });
        server.on("GET", "themes/getSummary", call -> {
            JsonObject theme = store.get("themes", call.required("id"));
            JsonObject bean = new JsonObject();
            bean.add("summary", theme.get("summary"));
            bean.add("teacherslist", Store.array(store.where("teachers", "theme_id", theme.get("id"))));
            return bean;
        });
        server.on("GET", "courses/getCourseTrainee/{id}", call -> {
            if (!opened(store.get("courses", call.path("id")), call.user())) {
                throw new ExamServer.ApiError(403, "course not opened");
            }
            return new JsonObject();
        });
        server.on("GET", "courses/getClassById", call -> store.get("courses", call.required("id")));
        server.on("GET", "prop/getCourseId", call -> Store.array(store.where("props", "course_id", call.required("course_id"))));

        server.on("GET", "trainee/getCollecteCourse/{id}", call -> {
            JsonObject bean = new JsonObject();
            bean.addProperty("type", favourite(call.user().get("id").getAsString(), call.path("id")) == null ? 0 : 1);
            return bean;
        });
        server.on("POST", "trainee/{uuid}/subscribe", call -> {
            call.user();
            String courseId = store.get("courses", call.required("courseId")).get("id").getAsString();
            if (favourite(call.path("uuid"), courseId) == null) {
                JsonObject row = new JsonObject();
                row.addProperty("user_id", Integer.parseInt(call.path("uuid")));
                row.addProperty("course_id", Integer.parseInt(courseId));
                store.insert("subscribes", row);
            }
            return new JsonObject();
        });
        server.on("POST", "trainee/{uuid}/subscribe/{courseId}", call -> {
            call.user();
            JsonObject row = favourite(call.path("uuid"), call.path("courseId"));
            if (row != null) store.remove("subscribes", row);
            return new JsonObject();
        });

        server.on("GET", "practice/getTotalNum", call -> {
            List<JsonObject> questions = questions(call);
            if (questions.isEmpty()) throw new ExamServer.ApiError(404, "no quiz for this course");
            JsonObject owner = store.find("courses", "id", call.field("course_id"));
            if (owner == null) owner = store.get("catalogs", call.field("course_id"));
            JsonObject bean = new JsonObject();
            bean.addProperty("total_number", questions.size());
            bean.add("adopt_number", owner.get("adopt_number"));
            return bean;
        });
        server.on("GET", "courseQuestion/getTextQuestion", call -> {
            List<JsonObject> questions = questions(call);
            if (questions.isEmpty()) throw new ExamServer.ApiError(404, "no quiz for this course");
            JsonObject bean = new JsonObject();
            // A course's quiz is one paper, named by the course id.
            bean.addProperty("paper_id", Integer.parseInt(call.field("course_id")));
            String[] keys = {"single_choice", "multiple_choice", "tfng"};
            for (int type = 1; type <= 3; type++) {
                JsonArray list = new JsonArray();
                for (JsonObject q : questions) {
                    if (q.get("question_type").getAsInt() == type) list.add(q);
                }
                bean.add(keys[type - 1], list);
            }
            return bean;
        });
        server.on("POST", "result/saveTextResult", call -> {
            JsonObject user = call.user();
            JsonObject body = call.json() == null ? null : call.json().getAsJsonObject();
            if (body == null || !body.has("list") || body.get("paper_id").isJsonNull()) {
                throw new ExamServer.ApiError(400, "missing list or paper_id");
            }
            int correct = 0;
            for (JsonElement e : body.getAsJsonArray("list")) {
                JsonObject answer = e.getAsJsonObject();
                JsonObject question = store.get("course_questions", answer.get("question_id").getAsString());
                Set<String> right = new HashSet<>();
                for (JsonElement option : question.getAsJsonArray("list")) {
                    if (option.getAsJsonObject().get("is_true").getAsInt() == 1) {
                        right.add(option.getAsJsonObject().get("id").getAsString());
                    }
                }
                Set<String> chosen = new HashSet<>();
                for (String id : answer.get("answer").getAsString().split(",")) {
                    if (!id.trim().isEmpty()) chosen.add(id.trim());
                }
                if (chosen.equals(right)) correct++;
            }
            String paperId = body.get("paper_id").getAsString();
            for (JsonObject old : store.where("course_results", "user_id", user.get("id"))) {
                if (old.get("paper_id").getAsString().equals(paperId)) store.remove("course_results", old);
            }
            JsonObject result = new JsonObject();
            result.add("user_id", user.get("id"));
            result.addProperty("paper_id", paperId);
            result.addProperty("correct", correct);
            store.insert("course_results", result);
            return new JsonObject();
        });
        server.on("GET", "result/getCorrect", call -> {
            String userId = call.user().get("id").getAsString();
            for (JsonObject row : store.where("course_results", "paper_id", call.required("paper_id"))) {
                if (row.get("user_id").getAsString().equals(userId)) {
                    JsonObject bean = new JsonObject();
                    bean.add("correct", row.get("correct"));
                    return bean;
                }
            }
            throw new ExamServer.ApiError(404, "no result for this paper");
        });

        server.on("GET", "mobile/catalog/{id}", call -> {
            JsonObject course = store.get("courses", call.path("id"));
            JsonObject info = new JsonObject();
            for (String key : new String[]{"name", "preview", "introduction", "certificate_sample"}) {
                info.add(key, course.get(key));
            }
            JsonObject bean = new JsonObject();
            bean.add("info", info);
            bean.add("catalog", children(course.get("id").getAsString(), "0"));
            return bean;
        });
        server.on("GET", "mobile/catalog/content/{id}", call -> {
            JsonObject node = store.get("catalogs", call.path("id"));
            String courseId = node.get("course_id").getAsString();
            List<JsonObject> sections = new ArrayList<>();
            sections(courseId, "0", sections);
            int at = sections.indexOf(node);
            JsonObject bean = new JsonObject();
            for (String key : new String[]{"video", "pic", "content"}) bean.add(key, node.get(key));
            bean.addProperty("upper_id", at > 0 ? sections.get(at - 1).get("id").getAsInt() : -1);
            bean.addProperty("down_id", at >= 0 && at < sections.size() - 1 ? sections.get(at + 1).get("id").getAsInt() : -1);
            bean.addProperty("is_paper", store.where("course_questions", "course_id", node.get("id")).isEmpty() ? -1 : 1);
            // The names from the section itself up through its chapters to the course, nearest first.
            List<String> names = new ArrayList<>();
            for (JsonObject n = node; n != null; n = store.find("catalogs", "id", n.get("parent_id"))) {
                names.add(n.get("name").getAsString());
            }
            names.add(store.get("courses", courseId).get("name").getAsString());
            JsonObject parent = null;
            for (int i = names.size() - 1; i >= 0; i--) {
                JsonObject p = new JsonObject();
                p.addProperty("name", names.get(i));
                p.add("parent", parent);
                parent = p;
            }
            bean.add("parent", parent);
            return bean;
        });
        server.on("GET", "mobile/catalog/find/{course_id}", call -> {
            JsonObject node = store.get("catalogs", call.path("course_id"));
            JsonObject user = call.userOrNull();
            JsonObject bean = new JsonObject();
            bean.add("course_id", node.get("course_id"));
            bean.addProperty("is_open", user != null && opened(store.get("courses", node.get("course_id")), user) ? 1 : 0);
            return bean;
        });
        server.on("GET", "mobile/catalog/{video}/video", call -> {
            if (store.userByToken(String.valueOf(call.field("token"))) == null) {
                throw new ExamServer.ApiError(401, "not logged in");
            }
            try (InputStream in = CourseRoutes.class.getResourceAsStream("/videos/" + call.path("video") + ".mp4")) {
                if (in == null) throw new ExamServer.ApiError(404, "no such video");
                return new ExamServer.Raw(ExamServer.readAll(in), "video/mp4");
            } catch (IOException e) {
                throw new ExamServer.ApiError(500, "unreadable video");
            }
        });
    }


    private static boolean opened(JsonObject course, JsonObject user) {
        for (JsonElement id : course.getAsJsonArray("trainees")) {
            if (id.getAsString().equals(user.get("id").getAsString())) return true;
        }
        return false;
    }

    private JsonObject favourite(String userId, String courseId) {
        for (JsonObject row : store.where("subscribes", "user_id", userId)) {
            if (row.get("course_id").getAsString().equals(courseId)) return row;
        }
        return null;
    }

    private List<JsonObject> questions(Call call) throws ExamServer.ApiError {
        List<JsonObject> questions = new ArrayList<>();
        for (JsonObject q : store.where("course_questions", "course_id", call.required("course_id"))) {
            if (q.get("course_type").getAsString().equals(call.required("course_type"))) questions.add(q);
        }
        return questions;
    }

    /** The catalog rows under a parent, each with its own children. */
    private JsonArray children(String courseId, String parentId) {
        JsonArray array = new JsonArray();
        for (JsonObject node : store.where("catalogs", "parent_id", parentId)) {
            if (!node.get("course_id").getAsString().equals(courseId)) continue;
            JsonObject row = new JsonObject();
            row.add("id", node.get("id"));
            row.add("name", node.get("name"));
            row.add("type", node.get("type"));
            row.add("children", children(courseId, node.get("id").getAsString()));
            array.add(row);
        }
        return array;
    }

    /** The sections (type 1) of a course in catalog order. */
    private void sections(String courseId, String parentId, List<JsonObject> out) {
        for (JsonObject node : store.where("catalogs", "parent_id", parentId)) {
            if (!node.get("course_id").getAsString().equals(courseId)) continue;
            if (node.get("type").getAsInt() == 1) out.add(node);
            sections(courseId, node.get("id").getAsString(), out);
        }
    }
}
