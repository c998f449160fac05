// Part of the server stand-in (see ExamServer): the paths of the mother-and-baby library: themes, chapters, articles, favourites and search.
package com.dalsatec.exam.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class LibraryRoutes {

    private final ExamServer server;
    private final Store store;

    LibraryRoutes(ExamServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.on("GET", "themes/getTheme", call -> Store.array(store.where("themes", "type", call.required("type"))));
        server.on("GET", "chapters/getChapterByTheme", call -> Store.array(store.where("chapters", "theme_id", call.required("id"))));
        server.on("GET", "nurserys/getNurseryList", call -> Store.array(store.where("nurserys", "chapter_id", call.required("id"))));
        server.on("GET", "nurserys/getReadFid", call -> store.get("nurserys", call.required("id")));
        server.on("GET", "nurserys/getNurseryName", call -> {
            String title = call.required("title");
            JsonArray found = new JsonArray();
            for (JsonObject row : store.all("nurserys")) {
                if (row.get("title").getAsString().contains(title)) found.add(row);
            }
            return found;
        });
        server.on("GET", "trainee/getCollecteNursery/{id}", call -> {
            JsonObject like = new JsonObject();
            like.addProperty("type", treasure(call.user(), article(call)) == null ? 0 : 1);
            return like;
        });
        server.on("POST", "trainee/treasure/{id}", call -> {
            JsonObject user = call.user();
            JsonObject article = article(call);
            if (treasure(user, article) == null) {
                JsonObject row = new JsonObject();
                row.add("user_id", user.get("id"));
                row.add("nursery_id", article.get("id"));
                store.insert("treasures", row);
            }
            return new JsonObject();
        });
        server.on("POST", "trainee/removeTreasure/{id}", call -> {
            JsonObject row = treasure(call.user(), article(call));
            if (row != null) store.remove("treasures", row);
            return new JsonObject();
        });
    }

    private JsonObject article(Call call) throws ExamServer.ApiError {
        return store.get("nurserys", call.path("id"));
    }

    /** The user's favourite row for the article, or null. */
    private JsonObject treasure(JsonObject user, JsonObject article) {
        for (JsonObject row : store.where("treasures", "user_id", user.get("id").getAsString())) {
            if (row.get("nursery_id").getAsString().equals(article.get("id").getAsString())) return row;
        }
        return null;
    }
}
