package template;

/**
 * A template's own properties: its id and name.
 */
public final class TemplateProperty {
    public String id;

    public String name;
}
