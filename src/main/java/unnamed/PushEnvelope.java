package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A push message. body carries the raw payload JSON, which parses into another PushEnvelope
 * whose content holds the texts to show and whose extra holds the keys of
 * BkConstants.PushKey (the page that a tap opens).
 */
public class PushEnvelope {

    public String body;

    private Content content;

    private Map<String, String> extra;

    /**
     * Never null: a payload without content gives empty texts.
     */
    public Content content() {
        return content != null ? content : new Content();
    }

    /**
     * Never null.
     */
    public Map<String, String> extra() {
        return extra != null ? extra : new HashMap<>();
    }

    /**
     * The texts of a notification message.
     */
    public static class Content {

        private String title;

        private String ticker;

        private String text;

        public String title() {
            return title != null ? title : "";
        }

        public String ticker() {
            return ticker != null ? ticker : "";
        }

        public String text() {
            return text != null ? text : "";
        }
    }
}
