// Stands in for the product's feedback and help-centre answers: feedback sent, the user's
// feedback threads with their replies, the answered thread, and the common questions, computed
// from the request, the feedback received since the server started and the "feedback" section
// of the data file.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

/**
 * The feedback answers. Threads are {id, read, messages: [{content, replyContent}]}; feedback
 * sent starts a thread of its own, unanswered.
 */
final class FeedbackAnswers {

    static final String SUGGEST = "/weatapi/refa/feedback/suggest";
    static final String MAJOR_LIST = "/weatapi/refa/feedback/list/major";
    static final String MINOR_LIST = "/weatapi/refa/feedback/list/minor";
    static final String REPLY = "/weatapi/refa/feedback/reply";
    static final String QUESTIONS = "/weatapi/question/common/list";

    private FeedbackAnswers() {
    }

    static boolean handles(String path) {
        return SUGGEST.equals(path) || MAJOR_LIST.equals(path) || MINOR_LIST.equals(path)
                || REPLY.equals(path) || QUESTIONS.equals(path);
    }

    static synchronized JsonObject answer(JsonObject data, String path, Map<String, String> query, String body) {
        JsonObject feedback = data.getAsJsonObject("feedback");
        JsonArray threads = feedback.getAsJsonArray("threads");
        switch (path) {
            case SUGGEST:
                return suggest(threads, body);
            case MAJOR_LIST:
                JsonArray list = new JsonArray();
                for (JsonElement element : threads) {
                    JsonObject thread = element.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.add("id", thread.get("id"));
                    item.add("content", thread.getAsJsonArray("messages").get(0).getAsJsonObject().get("content"));
                    list.add(item);
                }
                return ReplacementServer.success(list);
            case MINOR_LIST:
                JsonObject thread = find(threads, query.get("parentId"));
                if (thread == null) {
                    return ReplacementServer.success(new JsonArray());
                }
                thread.addProperty("read", true);
                return ReplacementServer.success(thread.getAsJsonArray("messages"));
            case REPLY:
                return ReplacementServer.success(answeredThread(threads));
            default:
                return ReplacementServer.success(feedback.getAsJsonArray("questions"));
        }
    }

    /** Keeps the feedback (a JSON object with a non-empty content) as a new thread. */
    private static JsonObject suggest(JsonArray threads, String body) {
        JsonObject sent;
        try {
            sent = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return ReplacementServer.error(ReplacementServer.BAD_REQUEST, "body is not a JSON object");
        }
        JsonElement content = sent.get("content");
        if (content == null || !content.isJsonPrimitive() || content.getAsString().trim().isEmpty()) {
            return ReplacementServer.error(ReplacementServer.BAD_REQUEST, "content missing");
        }
        int id = 1;
        for (JsonElement element : threads) {
            id = Math.max(id, element.getAsJsonObject().get("id").getAsInt() + 1);
        }
        JsonObject message = new JsonObject();
        message.add("content", content);
        JsonArray messages = new JsonArray();
        messages.add(message);
        JsonObject thread = new JsonObject();
        thread.addProperty("id", id);
        thread.add("messages", messages);
        threads.add(thread);
        return ReplacementServer.success(String.valueOf(id));
    }

    /** The newest thread whose last message has an unread reply; 0 when none. */
    private static int answeredThread(JsonArray threads) {
        for (int i = threads.size() - 1; i >= 0; i--) {
            JsonObject thread = threads.get(i).getAsJsonObject();
            JsonArray messages = thread.getAsJsonArray("messages");
            JsonObject last = messages.get(messages.size() - 1).getAsJsonObject();
            boolean read = thread.has("read") && thread.get("read").getAsBoolean();
            if (!read && last.has("replyContent")) {
                return thread.get("id").getAsInt();
            }
        }
        return 0;
    }

    private static JsonObject find(JsonArray threads, String id) {
        for (JsonElement element : threads) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
