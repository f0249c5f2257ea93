package app.template;

/**
 * Hears the template columns. Has no methods; holders cast it to the concrete type to call it.
 */
public interface TemplateCallback {
}
