// Stand-in for the XML view engine's expression: this one reads numbers only, and an expression
// that is not a number evaluates to its default value.
package unnamed;

public class Expression {

    public final String text;
    public final float defaultValue;

    public Expression(ExpressionContext context, Object root, String text, float defaultValue,
                      Object listener, boolean watch) {
        this.text = text;
        this.defaultValue = defaultValue;
    }

    public float evaluate() {
        try {
            return Float.parseFloat(text.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }
}
