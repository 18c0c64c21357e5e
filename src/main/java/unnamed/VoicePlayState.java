package unnamed;

/**
 * Whether a weather voice broadcast has been started and not yet finished.
 */
public final class VoicePlayState {

    public static volatile boolean isPlaying = false;

    private VoicePlayState() {
    }
}
