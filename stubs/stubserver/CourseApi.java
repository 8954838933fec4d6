package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * Stand-in endpoints under api/v1/college/ for one course: its detail, the study record, the
 * comments and the likes. Courses are the store's college.courses; study records, comments and
 * likes are kept in the lists "study_records", "college_comments" and "college_likes".
 */
final class CourseApi {

    private CourseApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // ClassDetailInfo: the course with its comment and like counts, whether it is bought and
        // whether the user liked it today. A course with a price is level "2" (paid).
        server.on("college/collegeDetail", request -> {
            JsonObject user = store.user(request);
            JsonObject course = course(store, request.get("id")).deepCopy();
            boolean free = Double.parseDouble(Store.text(course, "price")) == 0;
            course.addProperty("level", free ? "1" : "2");
            course.addProperty("is_buy", free || CollegeListApi.bought(store, user, request.get("id")) ? "1" : "0");
            course.addProperty("freelength", Store.text(course, "freelength").isEmpty() ? "0" : Store.text(course, "freelength"));
            course.addProperty("comment_count", String.valueOf(comments(store, request.get("id"), "course").size()));
            course.addProperty("todayIsClick", likedToday(store, user, request.get("id")) != null);
            return course;
        });
        // The seconds watched of a course, one record per user and course, the latest kept.
        server.on("college/addStudyRecord", request -> {
            JsonObject user = store.user(request);
            course(store, request.get("course_id"));
            JsonObject record = null;
            for (JsonObject r : store.filter("study_records", r -> Store.text(r, "user_id").equals(Store.text(user, "user_id"))
                    && Store.text(r, "course_id").equals(request.get("course_id")))) {
                record = r;
            }
            if (record == null) {
                record = new JsonObject();
                record.addProperty("user_id", Store.text(user, "user_id"));
                record.addProperty("course_id", request.get("course_id"));
                store.list("study_records").add(record);
            }
            record.addProperty("time", request.get("time"));
            record.addProperty("add_time", now());
            return null;
        });
        // List<StudyRecord>: the user's studied courses, latest first, a page at a time (page from 0).
        server.on("college/studyRecord", request -> {
            JsonObject user = store.user(request);
            List<JsonObject> records = store.filter("study_records", r -> Store.text(r, "user_id").equals(Store.text(user, "user_id")));
            records.sort((a, b) -> Store.text(b, "add_time").compareTo(Store.text(a, "add_time")));
            int size = request.getInt("page_size", 10);
            JsonArray out = new JsonArray();
            for (int i = request.getInt("page", 0) * size; i < records.size() && out.size() < size; i++) {
                JsonObject course = course(store, Store.text(records.get(i), "course_id"));
                JsonObject item = new JsonObject();
                item.addProperty("course_id", Store.text(course, "course_id"));
                item.addProperty("course_name", Store.text(course, "course_name"));
                item.addProperty("course_image", Store.text(course, "course_image"));
                item.addProperty("videolength", CollegeListApi.seconds(Store.text(course, "videolength")));
                item.addProperty("time", Store.text(records.get(i), "time"));
                out.add(item);
            }
            return out;
        });
        // CollegeCommentInfo: the comments on a course (or a famous person), newest first, a page
        // at a time (page from 0).
        server.on("college/getPlatformComments", request -> {
            store.user(request);
            boolean famous = request.get("course_id").isEmpty();
            List<JsonObject> list = comments(store, famous ? request.get("famous_id") : request.get("course_id"), famous ? "famous" : "course");
            int size = request.getInt("page_size", 10);
            JsonArray page = new JsonArray();
            for (int i = list.size() - 1 - request.getInt("page", 0) * size; i >= 0 && page.size() < size; i--) {
                page.add(list.get(i).deepCopy());
            }
            JsonObject data = new JsonObject();
            data.add("commentList", page);
            data.add("recommendList", new JsonArray());
            return data;
        });
        // Adds the user's comment; the data is the new number of comments on the target.
        server.on("college/addNewComment", request -> {
            JsonObject user = store.user(request);
            if (request.get("comment").isEmpty()) {
                throw new StubServer.ApiError("400", "请输入评论内容");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", String.valueOf(store.nextId("college_comment")));
            comment.addProperty("target_id", request.get("id"));
            comment.addProperty("platform", request.get("platform"));
            comment.addProperty("user_id", Store.text(user, "user_id"));
            comment.addProperty("nickname", Store.text(user, "nickname"));
            comment.addProperty("avatar", Store.text(user, "avatar"));
            comment.addProperty("content", request.get("comment"));
            comment.addProperty("create_time", now());
            store.list("college_comments").add(comment);
            return comments(store, request.get("id"), request.get("platform")).size();
        });
        // A like a day per user and course; the data is the course's new like count.
        server.on("college/clickGood", request -> {
            JsonObject user = store.user(request);
            JsonObject course = course(store, request.get("id"));
            if (likedToday(store, user, request.get("id")) == null) {
                JsonObject like = new JsonObject();
                like.addProperty("user_id", Store.text(user, "user_id"));
                like.addProperty("course_id", request.get("id"));
                like.addProperty("date", LocalDate.now().toString());
                store.list("college_likes").add(like);
                course.addProperty("like", String.valueOf(Integer.parseInt(Store.text(course, "like")) + 1));
            }
            return Store.text(course, "like");
        });
        server.on("college/cancelClickGood", request -> {
            JsonObject user = store.user(request);
            JsonObject course = course(store, request.get("id"));
            JsonObject like = likedToday(store, user, request.get("id"));
            if (like != null) {
                store.list("college_likes").remove(like);
                course.addProperty("like", String.valueOf(Integer.parseInt(Store.text(course, "like")) - 1));
            }
            return Store.text(course, "like");
        });
    }

    /** A course, or a famous person (college.famous), which takes comments and likes the same way. */
    static JsonObject course(Store store, String id) throws StubServer.ApiError {
        for (String list : new String[] {"courses", "famous"}) {
            for (JsonElement c : store.object("college").getAsJsonArray(list)) {
                if (Store.text(c.getAsJsonObject(), "course_id").equals(id)) {
                    return c.getAsJsonObject();
                }
            }
        }
        throw new StubServer.ApiError("400", "no such course");
    }

    private static List<JsonObject> comments(Store store, String targetId, String platform) {
        return store.filter("college_comments", c -> Store.text(c, "target_id").equals(targetId)
                && Store.text(c, "platform").equals(platform));
    }

    static JsonObject likedToday(Store store, JsonObject user, String courseId) {
        String today = LocalDate.now().toString();
        for (JsonObject like : store.filter("college_likes", l -> Store.text(l, "user_id").equals(Store.text(user, "user_id"))
                && Store.text(l, "course_id").equals(courseId) && Store.text(l, "date").equals(today))) {
            return like;
        }
        return null;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
