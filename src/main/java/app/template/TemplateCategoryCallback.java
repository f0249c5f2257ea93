package app.template;

/**
 * Hears a page of templates of a template column. Has no methods; holders cast it to the concrete
 * type to call it.
 */
public interface TemplateCategoryCallback {
}
