// Stand-in for the XML view engine's expression context (the variables an expression may read);
// the stand-in Expression reads none.
package unnamed;

public class ExpressionContext {
}
