package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Stand-in endpoint api/v1/college/newIndex: the college tab. */
final class CollegeApi {

    private CollegeApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // CollegeData: banners, the five model tiles, the newest courses, the recommended courses
        // (view_role: the user's level reaches the course's level_rule) and the activities.
        server.on("college/newIndex", request -> {
            JsonObject user = store.userOrGuest(request);
            int level = user == null ? 0 : Integer.parseInt(Store.text(user, "level"));
            JsonObject college = store.object("college");
            List<JsonObject> courses = new ArrayList<>();
            for (JsonElement c : college.getAsJsonArray("courses")) {
                JsonObject course = c.getAsJsonObject().deepCopy();
                course.addProperty("view_role", level >= Integer.parseInt(Store.text(course, "level_rule")));
                courses.add(course);
            }
            courses.sort(Comparator.comparing((JsonObject c) -> Store.text(c, "add_time")).reversed());
            JsonArray newest = new JsonArray();
            JsonArray recommended = new JsonArray();
            for (JsonObject course : courses) {
                newest.add(course);
                if ("1".equals(Store.text(course, "is_recommend"))) {
                    recommended.add(course);
                }
            }
            JsonObject data = new JsonObject();
            data.add("bannerList", college.get("banners").deepCopy());
            data.add("homeModelList", college.get("models").deepCopy());
            data.add("activityList", college.get("activities").deepCopy());
            data.add("newMessage", list(newest));
            data.add("recommend", list(recommended));
            return data;
        });
    }

    private static JsonObject list(JsonArray items) {
        JsonObject wrap = new JsonObject();
        wrap.add("list", items);
        return wrap;
    }
}
