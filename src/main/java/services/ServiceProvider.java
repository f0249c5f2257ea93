package services;

/**
 * A provider of a service, as a service lookup yields it.
 */
public interface ServiceProvider {
}
