// Part of the server stand-in (see ExamServer): the paths of the exam home, rules, photo, answering, score, analysis and retake.
package com.dalsatec.exam.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Papers (rules, open window, organisation) and their questions with the options in "list" come
 * from the seed. An attempt is a row of "results": the answers as sent, each scored, the sum, the
 * pass flag, the time used ("info"), the attempt time (add_date) and status 1 once a retake was
 * applied for. A paper waits for the user while it is open and was not taken yet, or the last
 * attempt failed and a retake was applied for.
 */
class ExamRoutes {

    private static final String[] TYPES = {"single_choice", "multiple_choice", "tfng"};

    private final ExamServer server;
    private final Store store;

    ExamRoutes(ExamServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.on("GET", "orgs/getUserOrg", call -> store.where("orgs", "id", text(call.user(), "orgId")));
        server.on("GET", "openExam/getwaitExamPaper", call -> {
            JsonObject user = call.user();
            JsonArray waiting = new JsonArray();
            for (JsonObject paper : store.where("papers", "organization_id", text(user, "orgId"))) {
                JsonObject last = latest(user, paper);
                if (!isOpen(paper, System.currentTimeMillis())) continue;
                if (last != null && (num(last, "is_pass") == 1 || num(last, "status") != 1)) continue;
                JsonObject exam = new JsonObject();
                for (String key : new String[]{"id", "paper_name", "start_times", "end_times", "organization_id", "orgName", "paper_pic"}) {
                    exam.add(key, paper.get(key));
                }
                exam.addProperty("last_time", last == null ? 0 : last.get("add_date").getAsLong());
                waiting.add(exam);
            }
            return waiting;
        });
        server.on("GET", "result/getFinishPaper", call -> {
            JsonObject user = call.user();
            Map<Integer, JsonObject> lastByPaper = new LinkedHashMap<>();
            for (JsonObject result : store.where("results", "trainee_id", user.get("id").getAsInt())) {
                lastByPaper.put(num(result, "paper_id"), result);
            }
            JsonArray finished = new JsonArray();
            for (JsonObject result : lastByPaper.values()) {
                JsonObject paper = store.get("papers", result.get("paper_id"));
                JsonObject row = new JsonObject();
                row.add("id", result.get("id"));
                row.add("paper_id", result.get("paper_id"));
                row.add("paper_name", paper.get("paper_name"));
                row.add("start_date", result.get("add_date"));
                row.add("start_times", paper.get("start_times"));
                row.add("end_times", paper.get("end_times"));
                row.add("status", result.get("status"));
                row.add("is_pass", result.get("is_pass"));
                row.addProperty("total_score", "" + num(result, "score"));
                row.add("organization_id", result.get("organization_id"));
                finished.add(row);
            }
            return finished;
        });
        server.on("GET", "paper/getAppPaper/{id}", call -> {
            call.user();
            JsonObject paper = store.get("papers", call.path("id"));
            JsonObject rule = new JsonObject();
            for (String key : new String[]{"paper_name", "answer_time", "passing_score", "single_choice_number", "single_choice_score",
                    "multiple_choice_number", "multiple_choice_score", "tfng_number", "tfng_score"}) {
                rule.add(key, paper.get(key));
            }
            rule.addProperty("full_score", fullScore(paper));
            return rule;
        });
        server.on("GET", "paper/getExamOpenPaper/{paperId}", call -> {
            call.user();
            JsonObject paper = store.get("papers", call.path("paperId"));
            JsonObject open = new JsonObject();
            open.add("paper_id", paper.get("id"));
            for (int type = 1; type <= 3; type++) {
                JsonArray questions = new JsonArray();
                for (JsonObject question : drawn(paper, type)) {
                    JsonObject q = question.deepCopy();
                    q.addProperty("score", typeScore(paper, type));
                    questions.add(q);
                }
                open.add(TYPES[type - 1], questions);
            }
            return open;
        });
        server.on("POST", "protrait", call -> {
            JsonObject user = call.user();
            JsonObject body = body(call);
            String image = text(body, "image");
            if (image == null || store.file(image) == null) throw new ExamServer.ApiError(404, "no such file");
            JsonObject paper = store.get("papers", text(body, "paper_id"));
            JsonObject protrait = null;
            for (JsonObject row : store.where("protraits", "user_id", user.get("id").getAsInt())) {
                if (num(row, "paper_id") == num(paper, "id")) protrait = row;
            }
            if (protrait == null) {
                protrait = new JsonObject();
                protrait.add("user_id", user.get("id"));
                protrait.add("paper_id", paper.get("id"));
                store.insert("protraits", protrait);
            }
            protrait.add("org_id", body.get("org_id"));
            protrait.addProperty("image", image);
            return new JsonObject();
        });
        server.on("POST", "result", call -> {
            JsonObject user = call.user();
            JsonObject body = body(call);
            JsonObject paper = store.get("papers", text(body, "paper_id"));
            Map<Integer, String> answers = new LinkedHashMap<>();
            if (body.has("list") && body.get("list").isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray("list")) {
                    JsonObject entry = e.getAsJsonObject();
                    if (entry.has("question_id")) answers.put(num(entry, "question_id"), text(entry, "answer"));
                }
            }
            JsonArray list = new JsonArray();
            int total = 0;
            for (int type = 1; type <= 3; type++) {
                for (JsonObject question : drawn(paper, type)) {
                    String answer = answers.get(num(question, "id"));
                    int earned = isRight(question, answer) ? typeScore(paper, type) : 0;
                    total += earned;
                    JsonObject item = new JsonObject();
                    item.add("question_id", question.get("id"));
                    item.addProperty("question_type", type);
                    item.addProperty("answer", answer == null ? "" : answer);
                    item.addProperty("score", earned);
                    list.add(item);
                }
            }
            JsonObject result = new JsonObject();
            result.add("trainee_id", user.get("id"));
            result.add("paper_id", paper.get("id"));
            result.add("organization_id", paper.get("organization_id"));
            result.addProperty("score", total);
            result.addProperty("is_pass", total >= num(paper, "passing_score") ? 1 : 0);
            result.addProperty("info", text(body, "info"));
            result.addProperty("add_date", System.currentTimeMillis());
            result.addProperty("status", 0);
            result.add("list", list);
            store.insert("results", result);
            return new JsonObject();
        });
        server.on("GET", "result/getPaperScore/{paperId}", call -> {
            JsonObject paper = store.get("papers", call.path("paperId"));
            JsonObject last = latestOrFail(call.user(), paper);
            JsonObject score = new JsonObject();
            score.add("score", last.get("score"));
            score.add("info", last.get("info"));
            score.add("is_pass", last.get("is_pass"));
            score.add("passing_score", paper.get("passing_score"));
            JsonArray result = new JsonArray();
            for (JsonElement item : last.getAsJsonArray("list")) {
                JsonObject earned = new JsonObject();
                earned.add("score", item.getAsJsonObject().get("score"));
                result.add(earned);
            }
            score.add("result", result);
            return score;
        });
        server.on("GET", "result/PaperSubject/{paperId}", call -> {
            JsonObject paper = store.get("papers", call.path("paperId"));
            JsonObject last = latestOrFail(call.user(), paper);
            JsonObject info = new JsonObject();
            info.add("exam_time", paper.get("answer_time"));
            info.addProperty("full_score", fullScore(paper));
            info.add("my_score", last.get("score"));
            info.add("passing_score", paper.get("passing_score"));
            info.add("my_time", last.get("info"));
            info.add("paper_id", paper.get("id"));
            for (String type : TYPES) info.add(type, new JsonArray());
            int number = 0;
            for (JsonElement e : last.getAsJsonArray("list")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject question = store.get("questions", item.get("question_id")).deepCopy();
                Set<Integer> chosen = ids(text(item, "answer"));
                question.addProperty("number", "" + ++number);
                question.add("a_sub", item.get("answer"));
                question.addProperty("score", typeScore(paper, num(item, "question_type")));
                for (JsonElement option : question.getAsJsonArray("list")) {
                    JsonObject o = option.getAsJsonObject();
                    o.addProperty("train_answer", chosen.contains(num(o, "id")) ? 1 : 0);
                }
                info.getAsJsonArray(TYPES[num(item, "question_type") - 1]).add(question);
            }
            return info;
        });
        server.on("POST", "apply/saveApply", call -> {
            JsonObject user = call.user();
            JsonObject paper = store.get("papers", call.required("exam_id"));
            JsonObject last = latestOrFail(user, paper);
            last.addProperty("status", 1);
            JsonObject apply = new JsonObject();
            apply.add("exam_id", paper.get("id"));
            apply.addProperty("org_id", call.field("org_id"));
            apply.add("trainee_id", user.get("id"));
            apply.add("result_id", last.get("id"));
            apply.addProperty("add_date", System.currentTimeMillis());
            store.insert("applies", apply);
            return new JsonObject();
        });
    }

    /** Open while start_times <= now <= end_times (epoch milliseconds). */
    static boolean isOpen(JsonObject paper, long now) {
        return paper.get("start_times").getAsLong() <= now && now <= paper.get("end_times").getAsLong();
    }

    /**
     * Right when the chosen option ids (one id, or ids joined by commas) are exactly the options
     * marked is_true: for multiple choice all of them and only them. Unanswered is wrong.
     */
    static boolean isRight(JsonObject question, String answer) {
        Set<Integer> right = new HashSet<>();
        for (JsonElement option : question.getAsJsonArray("list")) {
            if (num(option.getAsJsonObject(), "is_true") == 1) right.add(num(option.getAsJsonObject(), "id"));
        }
        Set<Integer> chosen = ids(answer);
        return !chosen.isEmpty() && chosen.equals(right);
    }

    private static Set<Integer> ids(String answer) {
        Set<Integer> ids = new HashSet<>();
        if (answer == null) return ids;
        for (String id : answer.split(",")) {
            if (!id.trim().isEmpty()) {
                try {
                    ids.add(Integer.parseInt(id.trim()));
                } catch (NumberFormatException e) {
                    ids.add(-1);
                }
            }
        }
        return ids;
    }

    /** The paper's questions of one type (1 single, 2 multiple, 3 true/false), as many as its rule says. */
    private List<JsonObject> drawn(JsonObject paper, int type) {
        List<JsonObject> questions = new ArrayList<>();
        int count = num(paper, new String[]{"single_choice_number", "multiple_choice_number", "tfng_number"}[type - 1]);
        for (JsonObject question : store.where("questions", "paper_id", paper.get("id").getAsInt())) {
            if (num(question, "question_type") == type && questions.size() < count) questions.add(question);
        }
        return questions;
    }

    private static int typeScore(JsonObject paper, int type) {
        return num(paper, new String[]{"single_choice_score", "multiple_choice_score", "tfng_score"}[type - 1]);
    }

    private static int fullScore(JsonObject paper) {
        return num(paper, "single_choice_number") * num(paper, "single_choice_score")
                + num(paper, "multiple_choice_number") * num(paper, "multiple_choice_score")
                + num(paper, "tfng_number") * num(paper, "tfng_score");
    }

    /** The user's last attempt at the paper, or null. */
    private JsonObject latest(JsonObject user, JsonObject paper) {
        JsonObject last = null;
        for (JsonObject result : store.where("results", "trainee_id", user.get("id").getAsInt())) {
            if (num(result, "paper_id") == num(paper, "id")) last = result;
        }
        return last;
    }

    private JsonObject latestOrFail(JsonObject user, JsonObject paper) throws ExamServer.ApiError {
        JsonObject last = latest(user, paper);
        if (last == null) throw new ExamServer.ApiError(404, "no result for paper " + paper.get("id"));
        return last;
    }

    private static JsonObject body(Call call) throws ExamServer.ApiError {
        if (call.json() == null || !call.json().isJsonObject()) throw new ExamServer.ApiError(400, "missing JSON body");
        return call.json().getAsJsonObject();
    }

    private static int num(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsInt() : 0;
    }

    private static String text(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : null;
    }
}
