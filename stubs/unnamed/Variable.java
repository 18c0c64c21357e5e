// Stand-in for the XML view engine's named variable, which animations write as text.
package unnamed;

public class Variable {

    public String value;

    public void setValue(String value) {
        this.value = value;
    }
}
