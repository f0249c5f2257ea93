package app.media2;

/**
 * The white-balance curve a WhiteBalanceParams holds; its colour temperature and scales stay on
 * the params.
 */
public final class WhiteBalanceFilter {
}
