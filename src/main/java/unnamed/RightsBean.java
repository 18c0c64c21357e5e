package unnamed;

/**
 * The user's rights as the account service reports them.
 */
public class RightsBean {

    public static class RightItem {
        // 权益类型，"2"、"3"、"4" 等
        public String type;
        // 是否已拥有
        public Boolean owned;
    }
}
