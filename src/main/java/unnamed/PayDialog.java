package unnamed;

/**
 * Continues a pay flow once the login step before it has a result.
 */
public interface PayDialog {

    void onLoginResult(LoginEvent loginEvent);
}
