package unnamed;

/**
 * A push message. body carries the raw payload JSON, which parses into another PushEnvelope
 * whose content holds the texts to show.
 */
public class PushEnvelope {

    public String body;

    private Content content;

    /**
     * Never null: a payload without content gives empty texts.
     */
    public Content content() {
        return content != null ? content : new Content();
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
