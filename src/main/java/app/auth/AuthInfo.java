package app.auth;

/**
 * A material's use authorisation as the product-usage reply gives it, with the request type
 * (11 for logged-in users, 12 for visitors).
 */
public final class AuthInfo {
    public String code;
    public String authResult;
    public String ts;
    public String signature;
    public String validPeriod;
    public int type;
}
