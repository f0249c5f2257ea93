package event;

/** A template's resources finished downloading: the template's id. */
public class TemplateEvent {
    public String id;
}
