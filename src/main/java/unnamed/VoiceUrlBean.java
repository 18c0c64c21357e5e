package unnamed;

/**
 * One voice clip to play; url is the clip's local file path.
 */
public class VoiceUrlBean {

    public String url;

    public VoiceUrlBean() {
    }
}
