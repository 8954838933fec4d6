package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in endpoints of the forum (api/v1/post/*): the posts, pinned ones first and then the newest, found
 * by a keyword; the user's own posts; a post with its pictures, likes and comments; writing and editing a
 * post, commenting, liking and unliking, deleting one's own post. Store: list "forum_posts" (id, user_id,
 * content as the app encodes it, pics, is_top, add_time, likes: user ids, comments: user_id, content,
 * add_time); the "ids" counter "forum_post" numbers the next post.
 */
final class ForumApi {

    private ForumApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // ForumListBean pages (page from 0): pinned first, then newest; keywords match the text.
        server.on("post/postList", request -> {
            store.userOrGuest(request);
            String keywords = request.get("keywords").trim();
            return page(store, request, store.filter("forum_posts", p -> Store.text(p, "content").contains(keywords)));
        });
        server.on("post/myPostList", request -> {
            String userId = Store.text(store.user(request), "user_id");
            return page(store, request, store.filter("forum_posts", p -> Store.text(p, "user_id").equals(userId)));
        });
        // PostDtailBean: the post, whether this user likes it, its pictures and comments.
        server.on("post/detailPost", request -> {
            JsonObject user = store.user(request);
            JsonObject post = post(store, request);
            JsonObject data = new JsonObject();
            data.add("user", poster(store, Store.text(post, "user_id")));
            data.addProperty("add_time", Store.text(post, "add_time"));
            data.addProperty("content", Store.text(post, "content"));
            data.addProperty("is_like", post.getAsJsonArray("likes").contains(user.get("user_id")) ? 1 : 0);
            data.add("imgs", imgs(post));
            data.addProperty("likes_count", String.valueOf(post.getAsJsonArray("likes").size()));
            data.addProperty("comments_count", String.valueOf(post.getAsJsonArray("comments").size()));
            JsonArray comments = new JsonArray();
            for (JsonElement e : post.getAsJsonArray("comments")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                JsonObject by = store.find("users", "user_id", Store.text(c, "user_id"));
                JsonObject u = poster(store, Store.text(c, "user_id"));
                u.addProperty("merchant_level", by == null ? "" : Store.text(by, "merchant_level"));
                item.add("user", u);
                item.addProperty("content", Store.text(c, "content"));
                item.addProperty("add_time", Store.text(c, "add_time"));
                comments.add(item);
            }
            data.add("comments", comments);
            return data;
        });
        // Writes a post (post_id empty) or edits the user's own; text or pictures ("|||"-joined paths) needed.
        server.on("post/addEditPost", request -> {
            JsonObject user = store.user(request);
            String content = request.get("content").trim();
            String pic = request.get("pic").trim();
            if (content.isEmpty() && pic.isEmpty()) {
                throw new StubServer.ApiError("400", "请添加要添加的文字或者图片");
            }
            JsonObject post;
            if (request.get("post_id").isEmpty()) {
                post = new JsonObject();
                post.addProperty("id", store.nextId("forum_post"));
                post.add("user_id", user.get("user_id"));
                post.addProperty("is_top", "0");
                post.addProperty("add_time", now());
                post.add("likes", new JsonArray());
                post.add("comments", new JsonArray());
                store.list("forum_posts").add(post);
            } else {
                post = post(store, request);
                own(post, user);
            }
            post.addProperty("content", content);
            JsonArray pics = new JsonArray();
            for (String p : pic.split("\\|\\|\\|")) {
                if (!p.trim().isEmpty()) pics.add(p.trim());
            }
            post.add("pics", pics);
            return new StubServer.Reply("发布成功", null);
        });
        server.on("post/commentPost", request -> {
            JsonObject user = store.user(request);
            JsonObject post = post(store, request);
            String content = request.get("content").trim();
            if (content.isEmpty()) {
                throw new StubServer.ApiError("400", "评论内容不能为空");
            }
            JsonObject comment = new JsonObject();
            comment.add("user_id", user.get("user_id"));
            comment.addProperty("content", content);
            comment.addProperty("add_time", now());
            post.getAsJsonArray("comments").add(comment);
            return new StubServer.Reply("评论成功", null);
        });
        // Likes the post, or takes the like back; info tells which ("praise" / "unpraise").
        server.on("post/likePost", request -> {
            JsonObject user = store.user(request);
            JsonArray likes = post(store, request).getAsJsonArray("likes");
            if (likes.remove(user.get("user_id"))) {
                return new StubServer.Reply("unpraise", null);
            }
            likes.add(user.get("user_id"));
            return new StubServer.Reply("praise", null);
        });
        server.on("post/delPost", request -> {
            JsonObject user = store.user(request);
            JsonObject post = post(store, request);
            own(post, user);
            store.list("forum_posts").remove(post);
            return new StubServer.Reply("删除成功", null);
        });
    }

    private static JsonObject post(Store store, StubServer.Request request) throws StubServer.ApiError {
        JsonObject post = store.find("forum_posts", "id", request.get("post_id").trim());
        if (post == null) {
            throw new StubServer.ApiError("400", "帖子不存在");
        }
        return post;
    }

    private static void own(JsonObject post, JsonObject user) throws StubServer.ApiError {
        if (!Store.text(post, "user_id").equals(Store.text(user, "user_id"))) {
            throw new StubServer.ApiError("400", "只能操作自己的帖子");
        }
    }

    private static JsonArray page(Store store, StubServer.Request request, List<JsonObject> posts) {
        List<JsonObject> sorted = new ArrayList<>(posts);
        sorted.sort((a, b) -> {
            int top = Store.text(b, "is_top").compareTo(Store.text(a, "is_top"));
            return top != 0 ? top : Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt());
        });
        int size = Math.max(1, request.getInt("page_size", 10));
        int from = Math.max(0, request.getInt("page", 0)) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(sorted.size(), from + size); i++) {
            JsonObject post = sorted.get(i);
            JsonObject item = new JsonObject();
            item.add("id", post.get("id"));
            item.addProperty("content", Store.text(post, "content"));
            item.add("postImgs", imgs(post));
            item.addProperty("is_top", Store.text(post, "is_top"));
            item.add("poster", poster(store, Store.text(post, "user_id")));
            item.addProperty("comments_count", String.valueOf(post.getAsJsonArray("comments").size()));
            item.addProperty("add_time", Store.text(post, "add_time"));
            out.add(item);
        }
        return out;
    }

    private static JsonArray imgs(JsonObject post) {
        JsonArray out = new JsonArray();
        for (JsonElement pic : post.getAsJsonArray("pics")) {
            JsonObject img = new JsonObject();
            img.add("pic", pic);
            img.addProperty("post_id", post.get("id").getAsString());
            out.add(img);
        }
        return out;
    }

    private static JsonObject poster(Store store, String userId) {
        JsonObject user = store.find("users", "user_id", userId);
        JsonObject out = new JsonObject();
        out.addProperty("avatar", user == null ? "" : Store.text(user, "avatar"));
        out.addProperty("nickname", user == null ? "" : Store.text(user, "nickname"));
        return out;
    }

    private static String now() {
        return LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }
}
