package services;

/**
 * The one provider that the service lookup yields.
 */
public class DefaultServiceProvider implements ServiceProvider {
}
