package signinclient;

/**
 * The sign-in service's answer, handed to SignInListener.onResult.
 */
public class SignInResponseData {
}
