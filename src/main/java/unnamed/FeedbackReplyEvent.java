package unnamed;

/**
 * Posted when the user opens the reply to a feedback from the reply card.
 */
public class FeedbackReplyEvent {
}
